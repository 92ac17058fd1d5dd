/*
 * Stand-in for the video editor's entry: a is the editor in use.
 */
package com.stark.ve;

public class a {
    public static Object a = new com.stark.ve.core.epeditor.b();
}
