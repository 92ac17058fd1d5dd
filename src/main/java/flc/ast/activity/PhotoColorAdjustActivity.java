/*
 * Adjusts the brightness, saturation and contrast of one image whose path is kept in the static
 * sEnhancePath. A scaled preview is loaded in the background for the first display. After that,
 * each seek bar change maps its progress into the matching ColorTuneRange value and rebuilds the
 * shown bitmap from a fresh decode of the file, using all three current values. Three tabs switch
 * which seek bar panel is visible, with brightness shown first, and saving captures the image view
 * as a bitmap and stores it in the album as PNG.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoColorBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoColorAdjustActivity extends BaseAc<ActivityPhotoColorBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Path of the source image; it is decoded again for every adjustment rather than reusing
     * mCurrentBitmap.
     */
    public static String sEnhancePath;

    /**
     * Decoded from sEnhancePath in initView and used only as the source of the scaled preview.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Last adjusted bitmap shown in the view; it is replaced on each adjustment and the previous
     * one is recycled.
     */
    private Bitmap mRetBitmap;
    /**
     * Current tune values, all passed together on every adjustment; each keeps its starting value
     * here until its seek bar moves.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;

    // Maps a value inside the tune range to a seek bar progress
    @RequiresApi(api = Build.VERSION_CODES.O)
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange colorTuneRange) {
        // Normalises the value into 0..1 of the range and scales it onto the bar. For example, a
        // range with min 0 and span 2 and a value of 1 give a ratio of 0.5, which is progress 50
        // on a 0..100 bar, and the int cast truncates any fraction. Below API 26 the bar minimum
        // cannot be read, so 0 is returned.
        float ratio = (realValue - colorTuneRange.getMin()) / colorTuneRange.getRange();
        int progress;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            float min = seekBar.getMin();
            progress = (int) ((seekBar.getMax() - seekBar.getMin()) * ratio + min);
        } else {
            progress = 0;
        }
        return progress;
    }

    // Maps a seek bar progress to a value inside the tune range
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progressValue, ColorTuneRange colorTuneRange) {
        // Inverse of the mapping above. For example, a 0..100 bar at progress 25 gives a ratio of
        // 0.25, and with a range starting at -1 and spanning 2 the result is -1 + 0.5 = -0.5. If
        // the bar's max equals its min the span is 0, and the float division gives NaN or
        // infinity.
        int span = seekBar.getMax() - seekBar.getMin();
        float ratio = (progressValue - seekBar.getMin()) * 1.0f / span;
        float offset = colorTuneRange.getRange() * ratio;
        return colorTuneRange.getMin() + offset;
    }

    /**
     * Resets all three tabs to unselected: it hides every slider panel, deselects the labels and
     * removes the border backgrounds (resource id 0 clears a background), so the caller can then
     * highlight one tab.
     */
    private void clearViewShow() {
        mDataBinding.flLight.setVisibility(View.GONE);
        mDataBinding.flContrast.setVisibility(View.GONE);
        mDataBinding.flSaturation.setVisibility(View.GONE);

        mDataBinding.tvSaturation.setSelected(false);
        mDataBinding.tvContrast.setSelected(false);
        mDataBinding.tvLight.setSelected(false);

        mDataBinding.rlBorder1.setBackgroundResource(0);
        mDataBinding.rlBorder2.setBackgroundResource(0);
        mDataBinding.rlBorder3.setBackgroundResource(0);
    }

    /**
     * Captures the image view itself in the background, so the saved picture is what the view
     * draws rather than mRetBitmap. A null capture, or a failed save to the album as PNG, takes
     * the failure branch; otherwise this activity finishes.
     */
    private void saveAdjust() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(BitmapUtil.view2Bitmap(mDataBinding.ivEnhanceImage));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                    ActivityUtils.finishActivity(SelectResActivity.class);
                    finish();
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    return;
                }
                ToastUtils.showShort(R.string.save_failure);

            }
        });
    }

    /**
     * Each call decodes the source again and applies all three values to it, so moving one slider
     * never compounds earlier adjustments. The previous result is recycled only after the view
     * shows the new one, and if adjust returns null the view keeps its current image.
     */
    private void updateImageViewBitmap() {
        Bitmap oldBitmap = mRetBitmap;
        mRetBitmap = com.stark.imgedit.utils.ColorTuneUtils.adjust(ImageUtils.getBitmap(sEnhancePath), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mDataBinding.ivEnhanceImage.setImageBitmap(mRetBitmap);
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != ImageUtils.getBitmap(sEnhancePath)) {
                oldBitmap.recycle();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_color;
    }

    /**
     * Clicking the brightness tab through onClick makes its panel the first one shown.
     */
    @Override
    public void initData() {
        mDataBinding.llLight.performClick();
    }

    @Override
    public void initView() {
        // Decoded on the calling thread; the background step below only scales it.
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> e) {
                // The preview is bounded by half the screen size, so a 1080 by 2340 screen gives
                // at most 540 by 1170. get() blocks until Glide finishes, which is why it runs in
                // doBackground.
                int maxWidth = DensityUtil.getWith(mContext) / 2;
                int maxHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    e.onNext(Glide.with((Context) mContext).asBitmap().load(mCurrentBitmap).submit(maxWidth, maxHeight).get());
                } catch (ExecutionException | InterruptedException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivEnhanceImage.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.topPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.topPartStyle.tvTitle.setText(R.string.parameter);
        mDataBinding.topPartStyle.tvSave.setOnClickListener(this);

        mDataBinding.llContrast.setOnClickListener(this);
        mDataBinding.llLight.setOnClickListener(this);
        mDataBinding.llSaturation.setOnClickListener(this);

        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbLight.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each tab calls clearViewShow first, then shows its own panel, selects its label and sets
        // the selected border; other ids go to the base class's onClick.
        int clickId = view.getId();
        if (clickId == R.id.ivBack) {
            onBackPressed();
        } else if (clickId == R.id.llContrast) {
            clearViewShow();
            mDataBinding.flContrast.setVisibility(View.VISIBLE);
            mDataBinding.tvContrast.setSelected(true);
            mDataBinding.rlBorder2.setBackgroundResource(R.drawable.selected_bg);
        } else if (clickId == R.id.llLight) {
            clearViewShow();
            mDataBinding.flLight.setVisibility(View.VISIBLE);
            mDataBinding.tvLight.setSelected(true);
            mDataBinding.rlBorder1.setBackgroundResource(R.drawable.selected_bg);
        } else if (clickId == R.id.llSaturation) {
            clearViewShow();
            mDataBinding.flSaturation.setVisibility(View.VISIBLE);
            mDataBinding.tvSaturation.setSelected(true);
            mDataBinding.rlBorder3.setBackgroundResource(R.drawable.selected_bg);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            saveAdjust();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic progress changes also trigger a redraw. Each
        // case converts the progress with its own range, stores the value and rebuilds the bitmap;
        // the method is limited to API 26 because the conversion reads the bar minimum.
        switch (seekBar.getId()) {
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
            case R.id.sbLight:
                mBrightness = calSeekBarRealValue(mDataBinding.sbLight, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
        }
    }

    /**
     * Required by the listener interface; adjustment happens only in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
