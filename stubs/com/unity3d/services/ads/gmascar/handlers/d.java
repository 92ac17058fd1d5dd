/*
 * Stand-in for the null-safe equality helper that kotlin.jvm.internal.n calls.
 */
package com.unity3d.services.ads.gmascar.handlers;

import java.util.Objects;

public final class d {
    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
