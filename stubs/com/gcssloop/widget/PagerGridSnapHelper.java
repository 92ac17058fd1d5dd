/*
 * Stand-in for gcssloop's PagerGridSnapHelper: keeps a paged grid scrolled to whole pages, turning
 * to the next or previous page in the direction it was scrolled.
 */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setOnScrollChangeListener((View v, int x, int y, int oldX, int oldY) -> {
            int width = v.getWidth();
            if (width > 0 && x % width != 0) {
                v.scrollTo((int) (x > oldX ? Math.ceil((double) x / width) : Math.floor((double) x / width)) * width, 0);
            }
        });
    }
}
