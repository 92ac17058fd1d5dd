/*
 * Shows the result of a capture, either a picture or a video, chosen by the static isPic flag that
 * the caller sets together with the other public static fields before starting the screen. In
 * picture mode the bitmap from sPicResult has the optional watermark and sticker bitmaps drawn
 * onto it in a background step, and the result is kept in mRetBitmap for both saving and editing.
 * In video mode a VideoView plays shotResultPath while a Handler task moves the seek bar and time
 * label once a second. Picking an edit option writes a path into a static field of the next screen
 * and finishes this one. onDestroy recycles the bitmaps and clears the static picture state.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.dialog.EditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Created only in video mode in initData, so startTime and stopTime may run only when isPic is
     * false; onDestroy checks this before calling stopTime.
     */
    private Handler mHandler;
    /**
     * Null until the picture callback's accept runs; saving to the album and every picture edit
     * option read it.
     */
    private Bitmap mRetBitmap;

    /**
     * Set by the caller before this screen starts; setPictureMark reads it and onDestroy clears
     * it.
     */
    public static PictureResult sPicResult;
    public static Bitmap stickerBitmap;
    /**
     * Fraction of the picture height where the sticker's top edge goes; e.g. 0.25 on a 2000 px
     * tall picture gives y = 500.
     */
    public static float stickerTopRate;
    /**
     * Fraction of the picture width for the sticker's left edge; e.g. 0.1 on a 1000 px wide
     * picture gives x = 100.
     */
    public static float stickerLeftRate;
    public static String shotResultPath;
    /**
     * Selects picture or video mode; initView, initData, the edit dialog, saving and onDestroy all
     * branch on it.
     */
    public static boolean isPic;
    public static Bitmap watermarkBitmap;
    /**
     * Watermark position as fractions of height and width, applied the same way as the sticker
     * rates.
     */
    public static float watermarkTopRate;
    public static float watermarkLeftRate;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.tvEdit.setText(getString(R.string.edit_pic));
        mDataBinding.tvEdit.setSelected(isPic);
        mDataBinding.ivShotResultBack.setOnClickListener(this);
        mDataBinding.ivShotResultSave.setOnClickListener(this);
        mDataBinding.ivShotResultPlay.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.photoView.setScaleEnabled(false);
    }

    /**
     * 设置照片的样式
     */
    private void setPictureMark() {
        // Without a capture result nothing is shown and mRetBitmap stays null.
        if (sPicResult == null) return;
        Size picSize = sPicResult.getSize();
        int width = picSize.getWidth();
        int height = picSize.getHeight();
        //限制下尺寸
        if (width * height > (DensityUtil.getWith(this) * DensityUtil.getHeight(this))) {
            // When the result has more pixels than the DensityUtil width times height, that width
            // and height are requested instead; e.g. 4000x3000 (12,000,000) against 1080x2340
            // (2,527,200) is requested as 1080x2340.
            width = DensityUtil.getWith(this);
            height = DensityUtil.getHeight(this);
        }
        // The anonymous callback receives the bitmap; doBackground composes it and emits the
        // result, and accept then shows and stores what was emitted.
        sPicResult.toBitmap(width, height, new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap picture) {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // Four cases follow from which overlays are non-null; each drawing case
                        // works on an ARGB_8888 mutable copy, because a Canvas can only draw into
                        // a mutable bitmap.
                        if (watermarkBitmap != null && stickerBitmap != null) {
                            Bitmap copyBitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
                            Canvas canvas = new Canvas(copyBitmap);
                            float watermarkX = (float) copyBitmap.getWidth() * watermarkLeftRate;
                            float watermarkY = (float) copyBitmap.getHeight() * watermarkTopRate;
                            float stickerX = (float) copyBitmap.getWidth() * stickerLeftRate;
                            float stickerY = (float) copyBitmap.getHeight() * stickerTopRate;
                            //在画布上绘制水印图片
                            canvas.drawBitmap(watermarkBitmap, watermarkX, watermarkY, null);
                            // Drawn after the watermark, so the sticker covers it where the two
                            // overlap.
                            canvas.drawBitmap(stickerBitmap, stickerX, stickerY, null);
                            emitter.onNext(copyBitmap);
                        } else if (watermarkBitmap != null) {
                            Bitmap copyBitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
                            Canvas canvas = new Canvas(copyBitmap);
                            float watermarkX = (float) copyBitmap.getWidth() * watermarkLeftRate;
                            float watermarkY = (float) copyBitmap.getHeight() * watermarkTopRate;
                            //在画布上绘制水印图片
                            canvas.drawBitmap(watermarkBitmap, watermarkX, watermarkY, null);
                            emitter.onNext(copyBitmap);
                        } else if (stickerBitmap != null) {
                            Bitmap copyBitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
                            Canvas canvas = new Canvas(copyBitmap);
                            float stickerX = (float) copyBitmap.getWidth() * stickerLeftRate;
                            float stickerY = (float) copyBitmap.getHeight() * stickerTopRate;
                            //在画布上绘制贴纸图片
                            canvas.drawBitmap(stickerBitmap, stickerX, stickerY, null);
                            emitter.onNext(copyBitmap);
                        } else {
                            // With no overlays the received bitmap itself is emitted, not a copy.
                            emitter.onNext(picture);
                        }
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        mDataBinding.photoView.setImageBitmap(bitmap);
                        mRetBitmap = bitmap;
                        // With the "isAutoSave" preference on, the save button is clicked in code,
                        // so the picture goes to the album as soon as it is shown.
                        if (SPUtil.getBoolean(mContext, "isAutoSave", false)) {
                            mDataBinding.ivShotResultSave.performClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * 保存编辑后的图片
     */
    private String save(Bitmap bitmap) {
        // The file goes under "/shoot_data" with a ".png" extension; the returned path is what the
        // next editing screen receives.
        String path = FileUtil.generateFilePath("/shoot_data", ".png");
        ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.PNG, 100, false);
        return path;
    }

    /**
     * 点击编辑
     */
    private void showEditDialog() {
        EditDialog editDialog = new EditDialog(this);
        editDialog.setIsPic(isPic);
        editDialog.setListener(new EditDialog.MenuSelectListener() {
            @Override
            public void onMenuSelected(int pos) {
                // Picture mode saves mRetBitmap to a file before leaving, since finish leads to
                // onDestroy, which recycles mRetBitmap. Positions 0, 1 and 2 go to color adjust,
                // sticker and graffiti; any other position does nothing.
                if (isPic) {
                    switch (pos) {
                        case 0:
                            PhotoColorAdjustActivity.sEnhancePath = save(mRetBitmap);
                            startActivity(PhotoColorAdjustActivity.class);
                            finish();
                            break;
                        case 1:
                            PhotoStickerActivity.sPicPath = save(mRetBitmap);
                            startActivity(PhotoStickerActivity.class);
                            finish();
                            break;
                        case 2:
                            PhotoGraffitiActivity.sPhotoPath = save(mRetBitmap);
                            startActivity(PhotoGraffitiActivity.class);
                            finish();
                            break;
                    }
                } else {
                    // Video mode passes the same shotResultPath to the trim, filter or text
                    // screen; only the trim screen also gets a duration.
                    switch (pos) {
                        case 0:
                            VideoTailorActivity.videoTailorPath = shotResultPath;
                            // VideoView.getDuration gives milliseconds and returns -1 if the video
                            // is not yet prepared.
                            VideoTailorActivity.videoTailorDuration = mDataBinding.videoView.getDuration();
                            startActivity(VideoTailorActivity.class);
                            finish();
                            break;
                        case 1:
                            VideoFilterActivity.videoFilterPath = shotResultPath;
                            startActivity(VideoFilterActivity.class);
                            finish();
                            break;
                        case 2:
                            VideoTextActivity.videoTextPath = shotResultPath;
                            startActivity(VideoTextActivity.class);
                            finish();
                            break;
                    }
                }
            }
        });
        editDialog.show();
    }

    @Override
    public void initData() {
        LogUtils.a("ydiuy:" + isPic);
        // Picture mode hides the video view and its controls and starts building the picture.
        if (isPic) {
            mDataBinding.photoView.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVisibility(View.GONE);
            mDataBinding.llVideoControl.setVisibility(View.GONE);
            setPictureMark();
        } else {
            // A Handler made here binds to the main thread's looper, so mTaskUpdateTime touches
            // the views on the UI thread.
            mHandler = new Handler();
            mDataBinding.photoView.setVisibility(View.GONE);
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            mDataBinding.llVideoControl.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(shotResultPath);
            mDataBinding.videoView.seekTo(1);
            mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Seek bar max is the duration in milliseconds, so the update task and seeking use
                // raw millisecond positions as progress.
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mDataBinding.tvCurrentTime.setText("00:00");
                    mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                    mDataBinding.tvDuration.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                }
            });
            //视频播放完成时会自动调用这个方法
            mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mDataBinding.tvCurrentTime.setText("00:00");
                    mDataBinding.seekBar.setProgress(0);
                    // After playback ends the label and bar go back to the start, the player moves
                    // to 1 ms, and stopTime shows the play image and cancels the timer.
                    mediaPlayer.seekTo(1);
                    stopTime();
                }
            });
            mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // Seeking happens only when the thumb is released, not while dragging; the
                // progress value is a position in ms.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mDataBinding.videoView.seekTo(seekBar.getProgress());
                }
            });
        }
    }

    /**
     * Posts the update task at once, so the label changes before the first one-second delay.
     */
    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivShotResultPlay.setImageResource(R.drawable.zanting1);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivShotResultPlay.setImageResource(R.drawable.bofang1);
        // Cancels the pending repeat; when nothing is pending this has no effect.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Reposts itself every 1000 ms until stopTime removes it, keeping the seek bar progress equal
     * to the current position in ms.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            //不断更新时间
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onClick(View v) {
        // Back and play are handled here; other ids, including save and edit, go to the base
        // class.
        switch (v.getId()) {
            case R.id.ivShotResultBack:
                finish();
                break;
            case R.id.ivShotResultPlay:
                // The play button toggles: pause while playing, otherwise start.
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // In picture mode there is nothing to save or edit until the composed picture arrives.
        if (isPic && mRetBitmap == null) return;
        switch (view.getId()) {
            case R.id.tvEdit:
                showEditDialog();
                break;
            case R.id.ivShotResultSave:
                // The saving dialog stays up until accept runs after the background save.
                showDialog(getString(R.string.saving));
                if (isPic) {
                    //照片保存在相册
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            // The picture is written into the system album as PNG.
                            emitter.onNext(ImageUtils.save2Album(mRetBitmap, Bitmap.CompressFormat.PNG) != null);
                        }

                        @Override
                        public void accept(Boolean saved) {
                            dismissDialog();
                            if (!saved) {
                                ToastUtils.showShort(R.string.save_failure);
                                return;
                            }
                            ToastUtils.showShort(R.string.save_sys_gallery_tip);
                            // With auto-save on, the screen closes after the save, completing the
                            // capture, show and save flow.
                            if (SPUtil.getBoolean(mContext, "isAutoSave", false)) {
                                finish();
                            }
                        }
                    });
                } else {
                    //视频保存在相册
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            // The private video file is copied into public storage and whether
                            // that gave a Uri is emitted.
                            emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, shotResultPath) != null);
                        }

                        @Override
                        public void accept(Boolean saved) {
                            dismissDialog();
                            if (!saved) {
                                ToastUtils.showShort(R.string.save_failure);
                                return;
                            }
                            ToastUtils.showShort(R.string.save_sys_gallery_tip);
                            // Same auto-close rule as for pictures.
                            if (SPUtil.getBoolean(mContext, "isAutoSave", false)) {
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only in video mode.
        if (!isPic) {
            stopTime();
        }
        // The picture and overlay bitmaps are recycled and the statics nulled, so the next preview
        // does not reuse overlays from this one. With no overlays, mRetBitmap is the bitmap
        // received from sPicResult.
        BitmapUtil.recycle(mRetBitmap);
        mRetBitmap = null;
        BitmapUtil.recycle(watermarkBitmap);
        BitmapUtil.recycle(stickerBitmap);
        watermarkBitmap = null;
        stickerBitmap = null;
        sPicResult = null;
    }
}
