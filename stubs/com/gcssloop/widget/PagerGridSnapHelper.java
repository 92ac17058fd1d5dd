/*
 * Stand-in for gcssloop's PagerGridSnapHelper: keeps a paged grid scrolled to whole pages.
 */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setOnScrollChangeListener((View v, int x, int y, int oldX, int oldY) -> {
            int width = v.getWidth();
            if (width > 0 && x % width != 0) v.scrollTo(Math.round((float) x / width) * width, 0);
        });
    }
}
