/*
 * Stand-in for cameraview's Size: width a, height b.
 */
package com.otaliastudios.cameraview.size;

public class b {
    public final int a;
    public final int b;

    public b(int width, int height) {
        a = width;
        b = height;
    }
}
