/*
 * Stand-in for gcssloop's PagerGridLayoutManager: pages of rows x columns cells laid side by side
 * (HORIZONTAL) or one under another (VERTICAL).
 */
package com.gcssloop.widget;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        setGrid(rows, columns, orientation == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
    }
}
