/*
 * Stand-in for imgedit's ColorTuneRange: the span of each colour tune value. Brightness and
 * saturation are factors (1 leaves the picture as it is), contrast is an offset (0 leaves it).
 */
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f), SATURATION(0f, 2f), CONTRAST(-1f, 2f);

    private final float mMin;
    private final float mRange;

    ColorTuneRange(float min, float range) {
        mMin = min;
        mRange = range;
    }

    public float getMin() {
        return mMin;
    }

    public float getRange() {
        return mRange;
    }
}
