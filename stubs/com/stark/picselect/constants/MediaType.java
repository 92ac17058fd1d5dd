/*
 * Stand-in for picselect's MediaType.
 */
package com.stark.picselect.constants;

public class MediaType {
    public enum Type {
        IMAGE, VIDEO
    }
}
