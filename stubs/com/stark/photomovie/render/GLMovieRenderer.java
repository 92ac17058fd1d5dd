/*
 * Stand-in for photomovie's GL renderer, which is not rebuilt: it draws each photo through the
 * current filter into a bitmap frame and shows the first frame in the texture view.
 */
package com.stark.photomovie.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GLMovieRenderer {
    private final GLTextureView mView;
    private MovieFilter mFilter;
    private Bitmap mFirst;

    public GLMovieRenderer(GLTextureView view) {
        mView = view;
    }

    public void setMovieFilter(MovieFilter filter) {
        mFilter = filter;
        if (mFirst != null) show(mFirst);
    }

    public void show(Bitmap photo) {
        mFirst = photo;
        mView.setImageBitmap(render(photo));
    }

    public Bitmap render(Bitmap photo) {
        Bitmap frame = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (mFilter != null) paint.setColorFilter(new ColorMatrixColorFilter(mFilter.matrix));
        new Canvas(frame).drawBitmap(photo, 0, 0, paint);
        return frame;
    }
}
