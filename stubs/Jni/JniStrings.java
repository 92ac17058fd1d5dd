/*
 * Stand-in for the string helper that kotlin.jvm.internal.n calls: a builder holding the text.
 */
package Jni;

public final class JniStrings {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
