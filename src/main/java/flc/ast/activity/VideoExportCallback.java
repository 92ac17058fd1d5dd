/*
 * Burns the caption into the video in two stages. doBackground renders the activity's caption view
 * to a PNG and emits whether saving worked. If it did, accept draws that PNG over the source video
 * and runs the edit with VideoExportListener.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class VideoExportCallback implements RxUtil.Callback<Boolean> {

    final VideoTextActivity activity;
    public String imagePath;

    public VideoExportCallback(VideoTextActivity activity) {
        this.activity = activity;
    }

    // Render the caption view to a PNG file
    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.tvVideoTextSticker);
        // Kept in a field because accept runs later and needs this same file.
        imagePath = FileUtil.generateFilePath("/image", ".png");
        emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath),
                Bitmap.CompressFormat.PNG, 100, false));
    }

    // Draw the rendered caption over the whole video
    @Override
    public void accept(Boolean aBoolean) {
        if (aBoolean) {
            // Origin 0,0 with the full video width and height stretches the caption image over the
            // entire frame.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            epDraw.setRotate(0);
            String videoOutputPath = FileUtil.generateFilePath("/appVideo", ".mp4");
            EpVideo epVideo = new EpVideo(VideoTextActivity.videoTextPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(videoOutputPath), new VideoExportListener(this, videoOutputPath));
        }
    }
}
