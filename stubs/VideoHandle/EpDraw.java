/*
 * Stand-in for the ffmpeg editor's picture overlay: the picture drawn at its place and size over
 * each frame; a size of 0 or less covers the whole frame.
 */
package VideoHandle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class EpDraw {
    final String picturePath;
    private final int mX;
    private final int mY;
    private final float mWidth;
    private final float mHeight;
    private Bitmap mPicture;

    public EpDraw(String picturePath, int x, int y, float width, float height, boolean animated) {
        this.picturePath = picturePath;
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
    }

    public void setRotate(int rotate) {
    }

    void drawOn(Canvas canvas) {
        if (mPicture == null) mPicture = BitmapFactory.decodeFile(picturePath);
        if (mPicture == null) return;
        Rect place = mWidth <= 0 || mHeight <= 0 ? new Rect(0, 0, canvas.getWidth(), canvas.getHeight())
                : new Rect(mX, mY, mX + Math.round(mWidth), mY + Math.round(mHeight));
        canvas.drawBitmap(mPicture, null, place, new Paint(Paint.FILTER_BITMAP_FLAG));
    }
}
