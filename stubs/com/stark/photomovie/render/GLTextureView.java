/*
 * Stand-in for photomovie's GL texture view: the renderer stand-in shows the movie's current
 * frame in it as a picture.
 */
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GLTextureView extends ImageView {
    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
