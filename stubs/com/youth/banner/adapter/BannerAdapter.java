/*
 * Stand-in for the youth banner's BannerAdapter: the pages' data, a holder per page.
 */
package com.youth.banner.adapter;

import android.view.ViewGroup;

import java.util.List;

public abstract class BannerAdapter<T, VH> {
    final List<T> mData;

    public BannerAdapter(List<T> data) {
        mData = data;
    }

    public int getItemCount() {
        return mData.size();
    }

    public T getData(int position) {
        return mData.get(position);
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);
}
