/*
 * Stand-in for pmu's movie view: the screen that the presenter reports to.
 */
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface MovieView {
    void onPreparedError();

    void onPreparedPhoto(int index, int maxNum);

    void onPreparingPhoto(float progress);

    GLTextureView getGLTextureView();
}
