/*
 * Stand-in for picselect's config; a_2 is the media kind to load.
 */
package com.stark.picselect.config;

public class a {
    public enum a_2 {
        PHOTO, VIDEO, ALL
    }
}
