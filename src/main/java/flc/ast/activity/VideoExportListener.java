/*
 * Follows the caption export: progress updates the loading dialog, success hands the output file
 * to saveVideoText, failure closes the dialog with the save failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import miaoz.yayo.xjiayga.R;

public class VideoExportListener implements OnEditorListener {
    private final VideoExportCallback callback;
    private final String path;

    public VideoExportListener(VideoExportCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        callback.activity.runOnUiThread(() -> callback.activity.saveVideoText(path));
    }

    @Override
    public void onFailure() {
        callback.activity.runOnUiThread(() -> {
            callback.activity.dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
        });
    }

    @Override
    public void onProgress(float progress) {
        callback.activity.runOnUiThread(() -> callback.activity.showDialog(
                callback.activity.getString(R.string.video_text_loading, (int) (progress * 100), "%")));
    }
}
