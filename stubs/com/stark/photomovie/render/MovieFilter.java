/*
 * Stand-in for photomovie's movie filter: a colour matrix applied to every frame.
 */
package com.stark.photomovie.render;

import android.graphics.ColorMatrix;

public class MovieFilter {
    public final ColorMatrix matrix;

    public MovieFilter(ColorMatrix matrix) {
        this.matrix = matrix;
    }
}
