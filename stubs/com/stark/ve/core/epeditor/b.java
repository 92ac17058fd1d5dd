/*
 * Stand-in for the ffmpeg-based video editor: a trims startMs to endMs through the EpEditor
 * stand-in into a file under the app's work/video folder.
 */
package com.stark.ve.core.epeditor;

import com.blankj.utilcode.util.PathUtils;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

public class b {
    public void a(String path, long startMs, long endMs, com.stark.ve.core.b callback) {
        String out = PathUtils.getInternalAppFilesPath() + "/work/video/" + System.currentTimeMillis() + ".mp4";
        EpEditor.exec(new EpVideo(path).clip(startMs, endMs), new EpEditor.OutputOption(out), new OnEditorListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess(out);
            }

            @Override
            public void onFailure() {
                callback.b(path);
            }

            @Override
            public void onProgress(float progress) {
                callback.a((int) (progress * 100));
            }
        });
    }
}
