/*
 * Lets the user play a video, type a caption, pick its colour and export the video with the
 * caption burned in. initView wires up the player, seek bar, colour grid and click handlers, and
 * initData fills the colour list. Play and pause switch between startTime and stopTime, which
 * start or cancel a once-a-second runnable that copies the playback position onto the seek bar and
 * time label. Saving pauses playback, hides the caption's help box and passes control to
 * VideoExportCallback. That callback reads the static videoTextPath, the video size and the
 * caption view, and saveVideoText later copies a finished file and closes the screen.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PenColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityVideoTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    /**
     * Path of the source video. initView and the export callback both read it, so it must be set
     * before this activity starts.
     */
    public static String videoTextPath;
    private List<ColorBean> mColorBeanList;
    private Handler mHandler;
    private PenColorAdapter mTextAdapter;
    /**
     * Pixel size of the decoded video, zero until onPrepared runs. The export draws the caption
     * image at this size, so exporting before preparation would use 0 by 0.
     */
    int videoWidth;
    int videoHeight;
    /**
     * Index of the selected colour. It starts at 1 to match the one entry built with selected=true
     * in getTextData, so the first click deselects the right item.
     */
    private int tmpPos = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
        mColorBeanList = new ArrayList<>();
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoTextPath);
        // Positions playback at 1 ms, the start of the clip; onResume and onCompletion do the
        // same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                mDataBinding.tvVideoTextPlayTime.setText("00:00");
                // The seek bar's range is the duration in milliseconds, the same unit the update
                // runnable and the seek handler use, so progress maps directly to a playback
                // position; for a 90,000 ms clip the label reads 01:30.
                mDataBinding.sbVideoText.setMax(mp.getDuration());
                mDataBinding.tvVideoTextDuration.setText(TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
            }
        });
        // Keep the caption overlay the same size as the video view
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The cast assumes the caption view's parent is a FrameLayout. Matching its size
                // to the video view means the bitmap rendered at export covers the same area as
                // the video on screen.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDataBinding.tvVideoTextSticker.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.tvVideoTextSticker.setLayoutParams(params);
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoTextPlayTime.setText("00:00");
                mDataBinding.sbVideoText.setProgress(0);
                // Rewinds so the next play starts from the beginning; stopTime then resets the
                // icon and cancels the pending time update.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(R.string.captions);
        mDataBinding.includeTitle.tvSave.setOnClickListener(this);
        mDataBinding.ivVideoTextPlay.setOnClickListener(this);
        mDataBinding.ivVideoTextRight.setOnClickListener(this);
        mDataBinding.sbVideoText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, so dragging does not issue a seek for every
                // progress step.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.rvVideoTextColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        mTextAdapter = new PenColorAdapter();
        mDataBinding.rvVideoTextColor.setAdapter(mTextAdapter);
        // Swatch clicks are handled in onItemClickCallback.
        mTextAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTextData();
    }

    /**
     * Builds the fixed swatch list shown in the 7-column grid, so the fourteen entries fill two
     * rows.
     */
    private void getTextData() {
        mColorBeanList.add(new ColorBean(Color.parseColor("#FFFFFF"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#222222"), true));
        mColorBeanList.add(new ColorBean(Color.parseColor("#FDAAAA"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#5E8C4F"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#46D5AF"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#46D5AF"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#3C2C82"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#4053F0"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#F7B854"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#51FFB0"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#6DF9FF"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#446AFF"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#A362FF"), false));
        mColorBeanList.add(new ColorBean(Color.parseColor("#E661FF"), false));
        mTextAdapter.setList(mColorBeanList);
        // Applies the initially selected colour, index tmpPos = 1 (#222222), to the caption before
        // any click.
        mDataBinding.tvVideoTextSticker.setTextColor(mColorBeanList.get(tmpPos).getColor());
        mTextAdapter.setList(mColorBeanList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeks again on resume so playback is back at the start position after returning to the
        // screen.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivVideoTextPlay:
                // Toggles on the player's actual state rather than a separate flag, so startTime
                // is not called again while already playing.
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.ivVideoTextRight:
                // An empty field leaves the current caption unchanged; otherwise the typed text
                // replaces it.
                if (TextUtils.isEmpty(mDataBinding.etVideoText.getText().toString())) {
                    ToastUtils.showShort(R.string.et_text_content_tips);
                } else {
                    mDataBinding.tvVideoTextSticker.setText(mDataBinding.etVideoText.getText().toString());
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.zanting1);
        // Posts the update runnable immediately; it then reschedules itself every second until
        // stopTime removes it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.bofang1);
        // Removing the callback ends the self-rescheduling loop; pausing alone would leave it
        // running.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Label and progress both come from getCurrentPosition in ms; at 65,000 ms the label
            // shows 01:05 and the bar sits at 65,000 of its max.
            mDataBinding.tvVideoTextPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoText.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            stopTime();
            // The format arguments 0 and "%" fill the loading text with a starting progress of 0
            // %.
            showDialog(getString(R.string.video_text_loading, 0, "%"));
            // Must happen before the export callback renders the caption view, or the help box
            // would be part of the burned-in image.
            mDataBinding.tvVideoTextSticker.setShowHelpBox(false);
            RxUtil.create(new VideoExportCallback(this));
        }
    }

    /**
     * Passes the path to FileP2pUtil.copyPrivateVideoToPublic in the background; when the copy
     * gave a Uri it dismisses the dialog and finishes this activity, else it shows a failure.
     */
    final void saveVideoText(String videoTextPath) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, videoTextPath) != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                if (!saved) {
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                ActivityUtils.finishActivity(SelectResActivity.class);
                finish();
                ToastUtils.showShort(R.string.save_success);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here also cancels the time-update runnable so it cannot touch views after
        // destruction.
        stopTime();
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/image");
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before marking the new one, so one swatch stays selected;
        // clicking index 4 after the default index 1 unselects 1, selects 4 and stores 4. The full
        // refresh then redraws both changed rows.
        mTextAdapter.getItem(tmpPos).setSelected(false);
        mTextAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mTextAdapter.notifyDataSetChanged();
        // The caption takes the new colour at once; the export picks it up when it renders the
        // view.
        mDataBinding.tvVideoTextSticker.setTextColor(mTextAdapter.getItem(position).getColor());
    }
}
