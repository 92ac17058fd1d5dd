/*
 * Stand-in for cameraview's listener: a picture or a video file has been taken.
 */
package com.otaliastudios.cameraview;

import java.io.File;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(File video) {
    }
}
