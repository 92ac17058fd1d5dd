/*
 * Stand-in for gcssloop's PagerGridLayoutManager: pages of rows x columns cells laid side by side.
 */
package com.gcssloop.widget;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        setGrid(rows, columns);
    }
}
