/*
 * Stand-in for stark.common's request callback: success, message and result.
 */
package stark.common.base;

public interface a<T> {
    void onResult(boolean success, String msg, T result);
}
