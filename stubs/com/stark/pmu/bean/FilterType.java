/*
 * Stand-in for pmu's filter kinds, declared in the order of the app's filter names
 * (R.array.music_album_filter_name), which the video editor stand-in looks them up by.
 */
package com.stark.pmu.bean;

public enum FilterType {
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, CAMEO, LUT3, LUT5, LUT4
}
