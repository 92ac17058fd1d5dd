/*
 * Stand-in for vilyever's PenBrush: stroke colour, size and eraser mode.
 */
package com.vilyever.drawingview.brush.drawing;

public class PenBrush {
    private int mColor = 0xFF000000;
    private float mSize = 10;
    private boolean mIsEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public float getSize() {
        return mSize;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }

    public boolean isEraser() {
        return mIsEraser;
    }
}
