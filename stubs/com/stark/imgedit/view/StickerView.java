/*
 * Stand-in for imgedit's StickerView: keeps the stickers added to it and draws each over the
 * picture below, centred at first and moved by dragging; the help frame around the last sticker
 * shows until setShowHelpToolFlag(false).
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mStickers = new ArrayList<>();
    private final List<PointF> mPositions = new ArrayList<>();
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Bitmap bitmap) {
        mStickers.add(bitmap);
        mPositions.add(new PointF((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f));
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mStickers.isEmpty()) return false;
        Bitmap last = mStickers.get(mStickers.size() - 1);
        mPositions.get(mPositions.size() - 1).set(event.getX() - last.getWidth() / 2f, event.getY() - last.getHeight() / 2f);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStickers.size(); i++) {
            canvas.drawBitmap(mStickers.get(i), mPositions.get(i).x, mPositions.get(i).y, null);
        }
        if (mShowHelpTool && !mStickers.isEmpty()) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFFFFF);
            Bitmap last = mStickers.get(mStickers.size() - 1);
            PointF p = mPositions.get(mPositions.size() - 1);
            canvas.drawRect(p.x, p.y, p.x + last.getWidth(), p.y + last.getHeight(), paint);
        }
    }
}
