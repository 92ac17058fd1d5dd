/*
 * Lists the device's media in a three-column grid, lets the user pick one item (or several for the
 * "相册" label), and on confirm hands the choice to an editing screen by writing that screen's
 * static fields and then starting it. The launching code must set the static sType, and index
 * where used, before this screen starts. initData uses sType to choose which media kind to load
 * and the title. onItemClickCallback keeps the selection in mSelectPath and tmpPos, or in
 * mPathList for multi-select. startConfirmActivity reads that state, and onDestroy clears sType so
 * each launch has to set it again.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectResAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;
import flc.ast.dialog.EditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectResActivity extends BaseAc<ActivitySelectPicBinding> {
    /**
     * Chooses both the media kind loaded and the confirm route. It must be non-null by initData,
     * because a switch on a null String throws NullPointerException.
     */
    public static String sType;
    /**
     * Passed on as SceneActivity.tmpPos plus one, so index 0 becomes 1.
     */
    public static int index;

    private SelectResAdapter mSelectPicAdapter;
    /**
     * Stays "" until an item is tapped in single-select mode. Every single-path confirm route
     * rejects it with a toast while it is empty.
     */
    private String mSelectPath;
    /**
     * Paths picked in "相册" mode, in tap order. onItemClickCallback caps it at 9 entries and
     * startConfirmActivity requires at least 2.
     */
    private List<String> mPathList;
    /**
     * Adapter position of the current single selection. It starts at 0, so the first tap unchecks
     * item 0, which is already unchecked, before checking the tapped item.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        tmpPos = 0;
        mSelectPath = "";
        mPathList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectResAdapter();
        mDataBinding.rvSelectPic.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this);
    }

    /**
     * Loads the media on the background side of RxUtil and gives the result to the adapter in
     * accept. The loading dialog shown here stays up until accept dismisses it.
     */
    private void getPicData(com.stark.picselect.config.a.a_2 type) {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectPicAdapter.setList(list);
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> entityList = com.stark.picselect.utils.a.a(mContext, type);
                //过滤资源
                for (int i = 0; i < entityList.size(); i++) {
                    if (!FileUtils.isFileExists(entityList.get(i).getPath())) {
                        entityList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(entityList);
            }
        });
    }

    /**
     * Sends the bitmap read from mSelectPath to humanApi's hmBodySegBmp and waits for the
     * callback. Only the nullness of result decides the outcome; the boolean and the message are
     * ignored.
     */
    private void hmBodySegBmp() {
        showDialog(getString(R.string.identifying_portrait));
        ApiManager.humanApi().hmBodySegBmp(this, ImageUtils.getBitmap(mSelectPath), new stark.common.base.a() {
            @Override
            public void onResult(boolean b, String msg, @Nullable Object result) {
                Bitmap bitmap = (Bitmap) result;
                // A non-null Bitmap goes to SceneActivity through the same three static fields the
                // "换脸"/"边框" route sets. A null result leaves this screen open with a failure
                // toast.
                if (bitmap != null) {
                    dismissDialog();
                    SceneActivity.makeBitmap = bitmap;
                    SceneActivity.sTitle = sType;
                    SceneActivity.tmpPos = index + 1;
                    startActivity(SceneActivity.class);
                } else {
                    dismissDialog();
                    ToastUtils.showShort(R.string.scan_fail_tips);
                }
            }
        });
    }

    /**
     * Every case except "相册" stops with a toast when nothing is selected. Each route
     * sets the target's static input before startActivity, because the target reads it when it
     * starts.
     */
    private void startConfirmActivity() {
        switch (sType) {
            case "字幕":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                VideoTextActivity.videoTextPath = mSelectPath;
                startActivity(VideoTextActivity.class);
                break;
            case "贴纸":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                PhotoStickerActivity.sPicPath = mSelectPath;
                startActivity(PhotoStickerActivity.class);
                break;
            case "参数":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                PhotoColorAdjustActivity.sEnhancePath = mSelectPath;
                startActivity(PhotoColorAdjustActivity.class);
                break;
            case "剪辑":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                VideoTailorActivity.videoTailorPath = mSelectPath;
                // The duration comes from the item at tmpPos. That item matches mSelectPath
                // because onItemClickCallback sets both in the same tap.
                VideoTailorActivity.videoTailorDuration = mSelectPicAdapter.getItem(tmpPos).getDuration();
                startActivity(VideoTailorActivity.class);
                break;
            case "场景":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                // Navigation for this label happens later, inside the hmBodySegBmp callback,
                // rather than here.
                hmBodySegBmp();
                break;
            case "涂鸦":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                PhotoGraffitiActivity.sPhotoPath = mSelectPath;
                startActivity(PhotoGraffitiActivity.class);
                break;
            case "换脸":
            case "边框":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                // Unlike "场景", these labels pass the decoded picture straight to SceneActivity
                // without segmentation.
                SceneActivity.makeBitmap = ImageUtils.getBitmap(mSelectPath);
                SceneActivity.sTitle = sType;
                SceneActivity.tmpPos = index + 1;
                startActivity(SceneActivity.class);
                break;
            case "相册":
                // Together with the limit in onItemClickCallback, this allows 2 to 9 pictures.
                if (mPathList.size() < 2) {
                    ToastUtils.showShort(getString(R.string.min_select_pic_tips, 2));
                    return;
                }
                // MusicAlbumActivity receives this same list object, not a separate list.
                MusicAlbumActivity.musicAlbumList = mPathList;
                startActivity(MusicAlbumActivity.class);
                break;
            case "滤镜":
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                VideoFilterActivity.videoFilterPath = mSelectPath;
                startActivity(VideoFilterActivity.class);
                break;
            default:
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.select_tips);
                    return;
                }
                // The item at tmpPos decides whether the dialog offers the picture menu or the
                // video menu.
                final SelectMediaEntity mediaEntity = mSelectPicAdapter.getItem(tmpPos);
                EditDialog dialog = new EditDialog(this);
                dialog.setIsPic(mediaEntity.getType() == MediaType.Type.IMAGE);
                dialog.setListener(new EditDialog.MenuSelectListener() {
                    @Override
                    public void onMenuSelected(int menu) {
                        // Menu numbers map per type. Picture: 0 colour adjust, 1 sticker, 2
                        // graffiti. Video: 0 tailor, 1 filter, 2 text. Only the video routes also
                        // finish this screen.
                        if (mediaEntity.getType() == MediaType.Type.IMAGE) {
                            switch (menu) {
                                case 0:
                                    PhotoColorAdjustActivity.sEnhancePath = mSelectPath;
                                    startActivity(PhotoColorAdjustActivity.class);
                                    break;
                                case 1:
                                    PhotoStickerActivity.sPicPath = mSelectPath;
                                    startActivity(PhotoStickerActivity.class);
                                    break;
                                case 2:
                                    PhotoGraffitiActivity.sPhotoPath = mSelectPath;
                                    startActivity(PhotoGraffitiActivity.class);
                                    break;
                            }
                        } else {
                            switch (menu) {
                                case 0:
                                    VideoTailorActivity.videoTailorPath = mSelectPath;
                                    VideoTailorActivity.videoTailorDuration = mediaEntity.getDuration();
                                    startActivity(VideoTailorActivity.class);
                                    finish();
                                    break;
                                case 1:
                                    VideoFilterActivity.videoFilterPath = mSelectPath;
                                    startActivity(VideoFilterActivity.class);
                                    finish();
                                    break;
                                case 2:
                                    VideoTextActivity.videoTextPath = mSelectPath;
                                    startActivity(VideoTextActivity.class);
                                    finish();
                                    break;
                            }
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void initData() {
        // Three labels load videos, seven load photos, and any other value, including "", loads
        // all media.
        switch (sType) {
            case "字幕":
            case "剪辑":
            case "滤镜":
                getPicData(com.stark.picselect.config.a.a_2.VIDEO);
                mDataBinding.tvTitle.setText(getText(R.string.video_sel));
                break;
            case "换脸":
            case "边框":
            case "涂鸦":
            case "场景":
            case "参数":
            case "贴纸":
            case "相册":
                getPicData(com.stark.picselect.config.a.a_2.PHOTO);
                mDataBinding.tvTitle.setText(getText(R.string.pic_sel));
                break;
            default:
                getPicData(com.stark.picselect.config.a.a_2.ALL);
                mDataBinding.tvTitle.setText(getText(R.string.data_sel));
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any handling, including the back button.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            startConfirmActivity();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        final SelectMediaEntity item = mSelectPicAdapter.getItem(i);
        // Multi-select mode toggles the tapped item and redraws only that row.
        if (sType.equals("相册")) {
            if (item.isChecked()) {
                item.setChecked(false);
                mPathList.remove(item.getPath());
            } else {
                // A tenth pick is refused with a toast. Unchecking an item still works when the
                // list is full.
                if (mPathList.size() == 9) {
                    ToastUtils.showShort(getString(R.string.max_select_pic_number_name, 9));
                    return;
                }
                item.setChecked(true);
                mPathList.add(item.getPath());
            }
            mSelectPicAdapter.notifyItemChanged(i);
        } else {
            // Single-select mode unchecks the previous item and checks the new one. Two rows
            // change, so the whole list is refreshed. Tapping the current item again unchecks it
            // and then checks it, so it stays selected.
            mSelectPicAdapter.getItem(tmpPos).setChecked(false);
            item.setChecked(true);
            tmpPos = i;
            mSelectPicAdapter.notifyDataSetChanged();

            mSelectPath = item.getPath();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets sType so a later launch cannot reuse the stale label.
        sType = "";
    }
}
