/*
 * Previews the video at the static videoTailorPath, lets the user mark a start and end on a clip
 * track, and on save trims that range and copies the result to public storage. The caller must set
 * videoTailorPath and videoTailorDuration before starting this screen. The clip slider callbacks
 * store the range in tailorStartTime and tailorEndTime and seek the preview to the start. While
 * the video plays, mTaskUpdateTime runs once a second to mirror the position on the seek bar and
 * label, and it pauses playback at tailorEndTime. Saving needs a chosen range. On success,
 * saveVideoCut copies the trimmed file and closes the screen.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTailorBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding>
        implements com.banshengyanyu.bottomtrackviewlib.interfaces.a {
    public static String videoTailorPath;
    /**
     * Passed to the track view both as the total length and as the initial clip end.
     */
    public static long videoTailorDuration;
    /**
     * Created in initView and used only to schedule mTaskUpdateTime.
     */
    private Handler mHandler;
    /**
     * Both tailor times are in milliseconds, since the tick compares them with getCurrentPosition.
     * They stay 0 until a clip slider moves, and save treats 0 and 0 as no range chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoTailorPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mDataBinding.tvMoneyPlay.setText("00:00");
                // The maximum is the duration in milliseconds, so a progress value maps directly
                // to a playback position for seekTo.
                mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                mDataBinding.tvProgressPlay.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvMoneyPlay.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                // On completion the label and bar go back to the start and stopTime cancels any
                // pending tick.
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(videoTailorPath, videoTailorDuration, true, 0, videoTailorDuration, 1.0f);
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#FF5778"));
        mDataBinding.trackView.setClipVideoListener(this);
        mDataBinding.itemTopPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPartStyle.tvSave.setOnClickListener(this);
        mDataBinding.itemTopPartStyle.tvTitle.setText(R.string.clip);
        mDataBinding.ivVideoTailorPlay.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger is lifted. onProgressChanged is empty, so
                // dragging does not seek on every step.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }


    /**
     * Copies the trimmed file on the background side of RxUtil. Unless the copy fails,
     * accept dismisses the dialog, calls utilcode's a.a with SelectResActivity.class,
     * finishes this screen and shows a toast.
     */
    private void saveVideoCut(String path) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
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

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, path) != null);
            }
        });
    }

    /**
     * startTime and stopTime pair post with removeCallbacks, which keeps at most one tick pending
     * for each start.
     */
    private void startTime() {
        // Once playback has reached the chosen end, playing again replays the range from its start.
        if (tailorEndTime > 0 && mDataBinding.videoView.getCurrentPosition() >= tailorEndTime) {
            mDataBinding.videoView.seekTo((int) tailorStartTime);
        }
        mDataBinding.videoView.start();
        mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.zanting1);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.bofang1);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Runs every 1000 ms while playing. Because ticks are a second apart, playback can pass
     * tailorEndTime by up to a second. For example, with an end of 8000 ms, a tick that reads 8400
     * ms pauses playback and posts no further tick.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvMoneyPlay.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            if (tailorEndTime > 0 && mDataBinding.videoView.getCurrentPosition() >= tailorEndTime) {
                stopTime();
                return;
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivVideoTailorPlay:
                // The same button toggles play and pause, based on the view's current playing
                // state.
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            // Saving is refused until a clip slider has set a range.
            if (tailorEndTime == 0 && tailorStartTime == 0) {
                ToastUtils.showShort(R.string.video_tailor_tips);
                return;
            }
            stopTime();
            // The progress dialog starts at 0 percent.
            showDialog(getString(R.string.video_tailor_loading, 0, "%"));
            ((com.stark.ve.core.epeditor.b) com.stark.ve.a.a).a(videoTailorPath, tailorStartTime, tailorEndTime, new com.stark.ve.core.b() {
                @Override
                public void onSuccess(String outPath) {
                    dismissDialog();
                    saveVideoCut(outPath);
                }

                @Override
                public void a(int progress) {
                    showDialog(getString(R.string.video_tailor_loading, progress, "%"));
                }

                @Override
                public void b(String errMsg) {
                    dismissDialog();
                    // centered toast without offset
                    ToastUtils utils = new ToastUtils();
                    utils.setGravity(Gravity.CENTER, 0, 0);
                    utils.show(R.string.video_tailor_fail);
                }
            });
        }
    }

    @Override
    public void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void clipLeftSliderChange(long l, long start, long end, long l3, long l4) {
        // Only start and end are used here, and the preview jumps to the new start.
        // clipRightSliderChange handles the other slider the same way.
        tailorStartTime = start;
        tailorEndTime = end;
        mDataBinding.videoView.seekTo((int) start);
    }

    @Override
    public void clipRightSliderChange(long l, long start, long end, long l3, long l4) {
        tailorStartTime = start;
        tailorEndTime = end;
        mDataBinding.videoView.seekTo((int) start);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the Runnable does not run after the screen is gone. It then
        // calls p.e on a path ending in "/work/video".
        stopTime();
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeks to 1 ms each time the screen resumes, as initView and onCompletion also do.
        mDataBinding.videoView.seekTo(1);
    }
}
