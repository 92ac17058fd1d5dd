/*
 * Stand-in for stark.common's permission helper: the permission is taken as granted, so
 * request() calls the callback's onGranted at once.
 */
package stark.common.basic.utils;

public class StkPermissionHelper {
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (mCallback != null) mCallback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
