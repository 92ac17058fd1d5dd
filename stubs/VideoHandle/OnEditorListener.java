/*
 * Stand-in for the ffmpeg video editor's listener.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
