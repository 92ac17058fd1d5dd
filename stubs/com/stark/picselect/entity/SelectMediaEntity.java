/*
 * Stand-in for picselect's media entry: path, kind, duration in ms and the checked flag.
 */
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

public class SelectMediaEntity {
    private final String mPath;
    private final MediaType.Type mType;
    private final long mDuration;
    private boolean mChecked;

    public SelectMediaEntity(String path, MediaType.Type type, long duration) {
        mPath = path;
        mType = type;
        mDuration = duration;
    }

    public String getPath() {
        return mPath;
    }

    public MediaType.Type getType() {
        return mType;
    }

    public long getDuration() {
        return mDuration;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
