/*
 * Stand-in for the bottom track view: a bar for the video's length with a clip range. A touch in
 * the left half moves the range start to the touched time, one in the right half its end, and the
 * listener hears clipLeftSliderChange or clipRightSliderChange.
 */
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.interfaces.a;

public class TrackView extends View {
    private final ClipTrack mClipTrack = new ClipTrack();
    private a mListener;
    private long mDuration;
    private long mStart;
    private long mEnd;

    public static class ClipTrack {
        int borderColor = 0xFFFFFFFF;

        public void setBorderColor(int color) {
            borderColor = color;
        }
    }

    public TrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public void a(String path, long duration, boolean clip, long start, long end, float speed) {
        mDuration = duration;
        mStart = start;
        mEnd = end;
        invalidate();
    }

    public ClipTrack getClipVideoTrackView() {
        return mClipTrack;
    }

    public void setClipVideoListener(a listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0) return true;
        long time = Math.max(0, Math.min(mDuration, (long) (mDuration * event.getX() / getWidth())));
        boolean left = event.getX() < getWidth() / 2f;
        if (left) mStart = Math.min(time, mEnd);
        else mEnd = Math.max(time, mStart);
        if (mListener != null && left) mListener.clipLeftSliderChange(mDuration, mStart, mEnd, 0, 0);
        else if (mListener != null) mListener.clipRightSliderChange(mDuration, mStart, mEnd, 0, 0);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDuration <= 0) return;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(mClipTrack.borderColor);
        canvas.drawRect(getWidth() * mStart / (float) mDuration, 2, getWidth() * mEnd / (float) mDuration, getHeight() - 2, paint);
    }
}
