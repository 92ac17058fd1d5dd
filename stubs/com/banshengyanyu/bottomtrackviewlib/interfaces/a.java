/*
 * Stand-in for the bottom track view's slider listener: each call gives the total duration, the
 * clip start and end in ms, and two spare values.
 */
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface a {
    void splitFirstSliderChange(long duration, long start, long end, long l3, long l4);

    void splitSecondSliderChange(long duration, long start, long end, long l3, long l4);

    void cropFirstLeftSliderChange(long duration, long start, long end, long l3, long l4);

    void cropFirstRightSliderChange(long duration, long start, long end, long l3, long l4);

    void cropSecondLeftSliderChange(long duration, long start, long end, long l3, long l4);

    void cropSecondRightSliderChange(long duration, long start, long end, long l3, long l4);

    void clipLeftSliderChange(long duration, long start, long end, long l3, long l4);

    void clipRightSliderChange(long duration, long start, long end, long l3, long l4);
}
