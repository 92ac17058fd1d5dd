/*
 * Places stickers over a photo and saves the composite. The image at sPicPath is loaded into
 * ivImage, a paged grid lists 20 sticker drawables, and tapping one decodes it into a bitmap for
 * stickerView. Saving clears the sticker view's help-tool flag and renders flPhoto through RxUtil.
 * When that bitmap is not null, it is stored in the album as PNG and the screen finishes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.PicStickerAdapter;
import flc.ast.databinding.ActivityPhotoStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoStickerActivity extends BaseAc<ActivityPhotoStickerBinding> {

    /**
     * Read only in initData, so it has to be assigned before the screen loads its data.
     */
    public static String sPicPath;
    private PicStickerAdapter mPicStickerAdapter;

    /**
     * Items are raw drawable resource ids that onItemClickCallback decodes later; the 20 ids fill
     * pages of 8, 8 and 4.
     */
    private void getStickerData() {
        List<Integer> stickerList = new ArrayList<>();
        stickerList.add(R.drawable.tz1);
        stickerList.add(R.drawable.tz2);
        stickerList.add(R.drawable.tz3);
        stickerList.add(R.drawable.tz4);
        stickerList.add(R.drawable.tz5);
        stickerList.add(R.drawable.tz6);
        stickerList.add(R.drawable.tz7);
        stickerList.add(R.drawable.tz8);
        stickerList.add(R.drawable.tz9);
        stickerList.add(R.drawable.tz10);
        stickerList.add(R.drawable.tz11);
        stickerList.add(R.drawable.tz12);
        stickerList.add(R.drawable.tz13);
        stickerList.add(R.drawable.tz14);
        stickerList.add(R.drawable.tz15);
        stickerList.add(R.drawable.tz16);
        stickerList.add(R.drawable.tz17);
        stickerList.add(R.drawable.tz18);
        stickerList.add(R.drawable.tz19);
        stickerList.add(R.drawable.tz20);
        mPicStickerAdapter.setList(stickerList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.topPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.topPartStyle.tvTitle.setText(R.string.sticker);
        mDataBinding.topPartStyle.tvSave.setOnClickListener(this);
        mPicStickerAdapter = new PicStickerAdapter();
        // Two rows by four columns, paged horizontally, give up to 8 stickers per page; the snap
        // helper below settles scrolling on page boundaries.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.rvStickers.setLayoutManager(pagerGridLayoutManager);
        mDataBinding.rvStickers.setAdapter(mPicStickerAdapter);
        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        pagerGridSnapHelper.attachToRecyclerView(mDataBinding.rvStickers);
        mPicStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped; back is handled here and other views go to the base
        // class.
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
        if (v.getId() == R.id.tvSave) {
            showDialog(getString(R.string.saving));
            // Cleared before flPhoto is captured, so the bitmap is rendered with the help tools
            // off.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flPhoto));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The dialog is closed before the null check on both outcomes; a null bitmap
                    // or a failed save keeps the screen open.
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
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is a boxed drawable id unboxed by the cast, and a fresh bitmap is decoded on
        // every tap, even for a sticker tapped before.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mPicStickerAdapter.getItem(position));
        mDataBinding.stickerView.a(bitmap);
    }
}
