/*
 * Stand-in for the youth banner: shows one page at a time, and moves to the next page every
 * three seconds while attached.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Banner extends FrameLayout {
    private BannerAdapter mAdapter;
    private int mCurrent;
    private final Runnable mNext = () -> {
        showPage(mCurrent + 1);
        postNext();
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        showPage(0);
        postNext();
        return this;
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    private void postNext() {
        removeCallbacks(mNext);
        postDelayed(mNext, 3000);
    }

    // Each page gets a newly created holder that replaces the last view and cannot be swiped,
    // unlike the real banner, which pages through a ViewPager2.
    private void showPage(int position) {
        removeAllViews();
        int size = mAdapter.getItemCount();
        if (size == 0) return;
        mCurrent = position % size;
        Object holder = mAdapter.onCreateHolder(this, 0);
        mAdapter.onBindView(holder, mAdapter.getData(mCurrent), mCurrent, size);
        addView(((RecyclerView.ViewHolder) holder).itemView);
    }
}
