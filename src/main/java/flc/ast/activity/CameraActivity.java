/*
 * The camera screen: a live preview tinted by the chosen CameraFilterBean, an optional MarkBean
 * watermark, and buttons that take a picture or a video. The capture goes to PreviewActivity
 * through its static fields: sPicResult and the watermark for a picture, shotResultPath for a
 * video, isPic for which.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.BaseAc;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.adapter.MarkAdapter;
import flc.ast.bean.CameraFilterBean;
import flc.ast.bean.MarkBean;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FileUtil;

/**
 * The filter choice is kept in mFilterPos and applied straight to the live preview; the watermark
 * choice in mMarkPos is only read when a picture arrives in onPictureTaken.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    private CameraFilterAdapter mFilterAdapter;
    private MarkAdapter mMarkAdapter;
    /**
     * Index of the chosen filter. It starts at 0, matching the first CameraFilterBean, which
     * initData builds with selected true.
     */
    private int mFilterPos;
    /**
     * The chosen watermark, -1 for none; tapping the chosen one again removes it.
     */
    private int mMarkPos = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopPartStyle.ivBack.setOnClickListener(v -> finish());
        mDataBinding.itemTopPartStyle.tvTitle.setText(R.string.camera);
        mDataBinding.itemTopPartStyle.tvSave.setVisibility(View.GONE);
        // Both capture buttons go through BaseAc.onClick to onClickCallback below.
        mDataBinding.tvTakePicture.setOnClickListener(this);
        mDataBinding.tvTakeVideo.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        // The filter and mark adapters share this activity as listener, so onItemClickCallback
        // tells them apart by adapter identity.
        mFilterAdapter.setOnItemClickListener(this);
        mDataBinding.rvMark.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMarkAdapter = new MarkAdapter();
        mDataBinding.rvMark.setAdapter(mMarkAdapter);
        mMarkAdapter.setOnItemClickListener(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // The result is handed over through PreviewActivity's static fields, set before
                // startActivity so they are in place when the new screen starts.
                PreviewActivity.isPic = true;
                PreviewActivity.sPicResult = result;
                // The watermark is decoded from the chosen MarkBean's drawable only when one is
                // chosen, and it is placed with both rates at 0.05f.
                if (mMarkPos >= 0) {
                    PreviewActivity.watermarkBitmap = BitmapFactory.decodeResource(getResources(), mMarkAdapter.getItem(mMarkPos).image);
                    PreviewActivity.watermarkLeftRate = 0.05f;
                    PreviewActivity.watermarkTopRate = 0.05f;
                }
                startActivity(PreviewActivity.class);
            }

            @Override
            public void onVideoTaken(File video) {
                // For a video only the recorded file's path is passed on, with isPic false.
                PreviewActivity.isPic = false;
                PreviewActivity.shotResultPath = video.getPath();
                startActivity(PreviewActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // Three filters with their tint colours. Under LIGHTEN, #000000 leaves each pixel as it
        // is, so it serves as the no-filter entry.
        mFilterAdapter.setList(Arrays.asList(new CameraFilterBean(getString(R.string.filter_none), "#000000", true),
                new CameraFilterBean(getString(R.string.filter_warm), "#503010", false),
                new CameraFilterBean(getString(R.string.filter_cold), "#103050", false)));
        // Three watermarks, none of them chosen, matching mMarkPos starting at -1.
        mMarkAdapter.setList(Arrays.asList(new MarkBean(R.drawable.tz1, false), new MarkBean(R.drawable.tz2, false),
                new MarkBean(R.drawable.tz3, false)));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mFilterAdapter) {
            // The old flag is cleared before the new one is set, so exactly one filter stays
            // marked even when the chosen filter is tapped again.
            mFilterAdapter.getItem(mFilterPos).selected = false;
            mFilterAdapter.getItem(position).selected = true;
            mFilterPos = position;
            mFilterAdapter.notifyDataSetChanged();
            // LIGHTEN keeps the brighter value of each channel. With #503010, a pixel with red
            // 0x20 rises to 0x50 while red 0xA0 stays, so dark areas take the warm tint and bright
            // ones are left alone.
            mDataBinding.cameraView.setColorFilter(Color.parseColor(mFilterAdapter.getItem(position).color), PorterDuff.Mode.LIGHTEN);
        } else {
            if (mMarkPos >= 0) mMarkAdapter.getItem(mMarkPos).selected = false;
            // Toggle: from -1, tapping 1 chooses 1; tapping 1 again goes back to -1; tapping 2
            // while 1 is chosen clears 1 and chooses 2.
            mMarkPos = mMarkPos == position ? -1 : position;
            if (mMarkPos >= 0) mMarkAdapter.getItem(mMarkPos).selected = true;
            mMarkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvTakePicture) {
            // The picture arrives later through onPictureTaken in the listener set in initView.
            mDataBinding.cameraView.takePicture();
        } else if (view.getId() == R.id.tvTakeVideo) {
            try {
                // The recording is written under /shoot_data with a generated .mp4 name and
                // arrives through onVideoTaken. If an IOException is thrown, the save failure
                // toast shows and nothing records.
                mDataBinding.cameraView.takeVideo(new File(FileUtil.generateFilePath("/shoot_data", ".mp4")));
            } catch (IOException e) {
                ToastUtils.showShort(R.string.save_failure);
            }
        }
    }
}
