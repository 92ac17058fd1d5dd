/*
 * Lets the user draw over a photo and save the result. The image at sPhotoPath is loaded into
 * ivImage, and a single PenBrush on drawingView acts as both pen and eraser. The colour grid, the
 * pen and eraser buttons and the size seek bar all change that one brush. Pen and eraser keep
 * separate remembered sizes, and mHasPenType decides which one the seek bar writes. Saving renders
 * flPhoto to one bitmap and stores it in the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.PenColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPhotoGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoGraffitiActivity extends BaseAc<ActivityPhotoGraffitiBinding> {

    /**
     * Read only in initData and handed to Glide, so it must be assigned before this screen loads
     * its data.
     */
    public static String sPhotoPath;

    private PenColorAdapter mPenColorAdapter;
    /**
     * One brush serves both tools, so switching to the eraser only changes its eraser flag and
     * size, and the colour picked from the grid survives a round trip through the eraser.
     */
    private PenBrush mPenBrush;
    //主色为#222222
    private List<ColorBean> mColorBeans;
    //画笔尺寸
    private int mPenSize = 30;
    //橡皮擦尺寸
    private int mEraseSize = 30;
    //选择的画笔颜色所处位置
    private int mPenPos = 1;
    //是否是画笔
    private boolean mHasPenType = true;

    /**
     * Clears the list first, so a repeat call does not duplicate the swatches, then rebuilds all
     * 14 and applies the swatch at mPenPos to the brush. The only entry built with true is index
     * 1, which matches the initial mPenPos of 1, so the brush starts in #222222. This needs the
     * adapter and brush created in initView.
     */
    private void getPenColorData() {
        mColorBeans.clear();
        mColorBeans.add(new ColorBean(Color.parseColor("#FFFFFF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#222222"), true));
        mColorBeans.add(new ColorBean(Color.parseColor("#FDAAAA"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#5E8C4F"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#46D5AF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#46D5AF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#3C2C82"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#4053F0"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#F7B854"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#51FFB0"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#6DF9FF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#446AFF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#A362FF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#E661FF"), false));
        mPenColorAdapter.setList(mColorBeans);
        mPenBrush.setColor(mPenColorAdapter.getItem(mPenPos).getColor());
    }

    /**
     * Renders flPhoto, which holds the photo with the drawing on top, inside RxUtil's doBackground
     * step and handles the bitmap in accept. With a null bitmap nothing is saved and the screen
     * stays open.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flPhoto));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The dialog is dismissed before the null check, so it closes on both outcomes.
                dismissDialog();
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                    ActivityUtils.finishActivity(SelectResActivity.class);
                    finish();
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                } else {
                    ToastUtils.showShort(R.string.save_failure);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_graffiti;
    }

    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        mPenColorAdapter = new PenColorAdapter();
        // Seven columns lay the 14 swatches out as two rows of seven.
        mDataBinding.rvColors.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.rvColors.setAdapter(mPenColorAdapter);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mPenColorAdapter.setOnItemClickListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The same brush is resized either way; the flag only picks which remembered size
                // is updated. For example, dragging to 50 in eraser mode sets mEraseSize to 50
                // while mPenSize stays 30.
                if (mHasPenType) {
                    //画笔尺寸变化
                    mPenBrush.setSize(progress);
                    mPenSize = progress;
                } else {
                    //橡皮尺寸变化
                    mPenBrush.setSize(progress);
                    mEraseSize = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.topPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.topPartStyle.tvSave.setOnClickListener(this);
        mDataBinding.topPartStyle.tvTitle.setText(R.string.graffiti);
        mDataBinding.ivPen.setSelected(true);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImage);
        getPenColorData();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPen:
                //切换画笔
                mHasPenType = true;
                // mHasPenType is set before setProgress below because changing the progress fires
                // onProgressChanged, which must then store into mPenSize.
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.ivPen.setSelected(true);
                mDataBinding.ivEraser.setSelected(false);
                mDataBinding.sbSize.setProgress(mPenSize);
                break;
            case R.id.ivEraser:
                //切换橡皮
                mHasPenType = false;
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraseSize);
                mDataBinding.ivPen.setSelected(false);
                mDataBinding.ivEraser.setSelected(true);
                mDataBinding.sbSize.setProgress(mEraseSize);
                break;
            case R.id.tvSave:
                save();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //切换画笔颜色
        mPenColorAdapter.getItem(mPenPos).setSelected(false);
        // The old swatch is cleared before the new one is marked, so tapping the selected swatch
        // leaves it selected. Example: from the start, tapping position 3 clears index 1, marks
        // index 3, stores 3 and sets the brush to #5E8C4F.
        mPenColorAdapter.getItem(position).setSelected(true);
        mPenPos = position;
        mPenColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(mPenColorAdapter.getItem(position).getColor());
    }
}
