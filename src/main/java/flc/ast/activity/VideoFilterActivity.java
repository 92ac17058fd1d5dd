/*
 * Plays the video at the static videoFilterPath, lists the filters through VideoFilterAdapter with
 * the first ("none") chosen, and on save applies the chosen filter through the video editor into
 * a new file, which is then copied to the public gallery, and closes the picker. The caller sets
 * videoFilterPath first.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.VideoFilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

/**
 * The chosen filter lives both in tmpPos and in each bean's flag. Save reads the name at tmpPos,
 * so the two must move together, as onItemClickCallback keeps them.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    /**
     * Must be set before this activity starts, since initView loads it at once into the player and
     * save reads it again as the editor's source.
     */
    public static String videoFilterPath;
    private VideoFilterAdapter mFilterAdapter;
    /**
     * Starts at 0, so initData marks the first name as chosen.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        // Back and save share this listener; onClick below handles back and passes the rest on.
        mDataBinding.itemTopPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPartStyle.tvSave.setOnClickListener(this);
        mDataBinding.itemTopPartStyle.tvTitle.setText(R.string.filter);
        mDataBinding.videoView.setVideoPath(videoFilterPath);
        // Seeking to 1 ms asks the player to show a frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<VideoFilterBean> list = new ArrayList<>();
        // Each name in this string array is both a list entry and the filter text passed to
        // addFilter.
        String[] names = getResources().getStringArray(R.array.music_album_filter_name);
        for (int i = 0; i < names.length; i++) {
            list.add(new VideoFilterBean(names[i], i == tmpPos));
        }
        mFilterAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old flag is cleared first, so exactly one item stays chosen even when the same one
        // is tapped.
        mFilterAdapter.getItem(tmpPos).setSelected(false);
        mFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            // Anything else goes to BaseAc, which calls onClickCallback.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.tvSave) return;
        // The dialog stays up through the export and the gallery copy. It is closed in the failure
        // branch or in saveVideo's accept.
        showDialog(getString(R.string.saving));
        // Output goes to a new generated .mp4 path under /appVideo, so the source file at
        // videoFilterPath is left as it is.
        String outPath = FileUtil.generateFilePath("/appVideo", ".mp4");
        EpVideo epVideo = new EpVideo(videoFilterPath).addFilter(mFilterAdapter.getItem(tmpPos).getFilterName());
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Editor callbacks move to the UI thread before they touch the dialog or start the
                // copy.
                runOnUiThread(() -> saveVideo(outPath));
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_failure);
                });
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void saveVideo(String path) {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // A non-null result from the copy counts as saved.
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, path) != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                if (!saved) {
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                // On success both the picker screen and this screen close, so the user returns
                // past the picker.
                ActivityUtils.finishActivity(SelectResActivity.class);
                ToastUtils.showShort(R.string.save_success);
                finish();
            }
        });
    }
}
