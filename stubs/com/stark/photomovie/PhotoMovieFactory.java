/*
 * Stand-in for photomovie's factory: the movie types (transitions between photos).
 */
package com.stark.photomovie;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        SCALE_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS, HORIZONTAL_TRANS
    }
}
