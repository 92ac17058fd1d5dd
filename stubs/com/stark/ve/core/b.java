/*
 * Stand-in for the video editor's callback: success with the output path, progress in percent
 * (a) and failure with a message (b).
 */
package com.stark.ve.core;

public interface b {
    void onSuccess(String outPath);

    void a(int progress);

    void b(String errMsg);
}
