/*
 * Stand-in for pmu's filter entry: icon, name, kind and selection; initFilter gives the colour
 * matrix of its kind (grey, brighter, stronger colour, channel tints, inverted).
 */
package com.stark.pmu.bean;

import android.graphics.ColorMatrix;

import com.stark.photomovie.render.MovieFilter;

public class FilterItem {
    public int icon;
    public String name;
    public FilterType type;
    private boolean selected;

    public FilterItem(int icon, String name, FilterType type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MovieFilter initFilter() {
        ColorMatrix matrix = new ColorMatrix();
        switch (type) {
            case GRAY: matrix.setSaturation(0); break;
            case SNOW: matrix.setScale(1.3f, 1.3f, 1.4f, 1); break;
            case KUWAHARA: matrix.setSaturation(1.6f); break;
            case LUT1: matrix.setScale(1.2f, 1f, 0.8f, 1); break;
            case LUT2: matrix.setScale(0.8f, 1f, 1.2f, 1); break;
            case LUT3: matrix.setScale(1f, 1.2f, 0.8f, 1); break;
            case LUT4: matrix.setScale(1.2f, 0.8f, 1f, 1); break;
            case LUT5: matrix.setScale(0.9f, 0.9f, 0.9f, 1); break;
            case CAMEO: matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            default: break;
        }
        return new MovieFilter(matrix);
    }
}
