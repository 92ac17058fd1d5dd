/*
 * Lets the user put the static makeBitmap into one of several template images and save the
 * composed view to the album. sTitle picks the catalog: "场景" sets frameLayout's background, while
 * "换脸" and "边框" set photoModelView's model image. tmpPos is the selected entry; it is applied on
 * start and updated on every pick. Both fields are static and set by the caller. Picking entry 0
 * closes the screen. Saving renders whichever view holds the template to a bitmap and writes it as
 * a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SceneAdapter;
import flc.ast.bean.SceneBorderBean;
import flc.ast.databinding.ActivitySceneBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.RxUtil;

public class SceneActivity extends BaseAc<ActivitySceneBinding> {

    /**
     * Shown in photoModelView's tf image view; the caller must set it before the screen starts.
     */
    public static Bitmap makeBitmap;
    private SceneAdapter mSceneAdapter;
    private List<SceneBorderBean> mSceneBorderList;
    /**
     * Must be one of the three titles handled in initData. Any other value leaves the list empty,
     * so get(tmpPos) throws, and a null title makes the string switch throw.
     */
    public static String sTitle;
    /**
     * Static, so the last pick carries over to the next opening; it must be below the catalog
     * size: 10 for "场景" and "边框", 13 for "换脸".
     */
    public static int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_scene;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mSceneBorderList = new ArrayList<>();
        mDataBinding.photoModelView.getTfImgView().setImageBitmap(makeBitmap);
        mDataBinding.itemTopPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPartStyle.tvTitle.setText(sTitle);
        mDataBinding.itemTopPartStyle.tvSave.setOnClickListener(this);

        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Item clicks reach onItemClickCallback through the base class listener.
        mSceneAdapter = new SceneAdapter();
        mDataBinding.recycleView.setAdapter(mSceneAdapter);
        mSceneAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the list for the title; each fill method also applies entry tmpPos to its target
        // view.
        switch (sTitle) {
            case "场景":
                getPicData();
                break;
            case "换脸":
                getPic3Data();
                break;
            case "边框":
                getPic2Data();
                break;
        }
        // The preselected entry is flagged before setList, so the adapter shows it highlighted
        // from the start.
        mSceneBorderList.get(tmpPos).setSelected(true);
        mSceneAdapter.setList(mSceneBorderList);
        mDataBinding.recycleView.scrollToPosition(tmpPos);
    }

    /**
     * 边框
     */
    private void getPic2Data() {
        // Ten calls for the border catalog; index 0 is pic1, and clicking that position closes the
        // screen.
        SceneBorderCatalog.add(R.drawable.pic1, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b1, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b2, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b3, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b4, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b5, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b6, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b7, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b8, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.b9, false, mSceneBorderList);
        mDataBinding.photoModelView.getModelImgView().setImageResource(mSceneBorderList.get(tmpPos).getPic());
    }

    /**
     * 换脸
     */
    private void getPic3Data() {
        // Thirteen calls for the face catalog; the order does not follow the drawable numbering,
        // so tmpPos refers to list position, not drawable name.
        SceneBorderCatalog.add(R.drawable.pic1, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l1, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l2, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l3, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l7, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l8, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l10, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l5, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l9, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.l6, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.h10, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.h11a, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.h12, false, mSceneBorderList);
        mDataBinding.photoModelView.getModelImgView().setImageResource(mSceneBorderList.get(tmpPos).getPic());
    }

    /**
     * 场景
     */
    private void getPicData() {
        // Ten calls for the scene catalog; here the chosen image becomes frameLayout's background,
        // not the model image.
        SceneBorderCatalog.add(R.drawable.pic1, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.bgc1, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.bgc2, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.bgc3, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.c4, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.c5, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.c6, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.c7, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.c8, false, mSceneBorderList);
        SceneBorderCatalog.add(R.drawable.c9, false, mSceneBorderList);
        mDataBinding.frameLayout.setBackgroundResource(mSceneBorderList.get(tmpPos).getPic());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old entry at tmpPos is unflagged, the new one flagged, tmpPos updated, and the whole
        // list redrawn, keeping exactly one entry selected.
        SceneBorderBean sceneBorderBean = mSceneAdapter.getItem(position);
        mSceneAdapter.getItem(tmpPos).setSelected(false);
        sceneBorderBean.setSelected(true);
        tmpPos = position;
        mSceneAdapter.notifyDataSetChanged();

        // Position 0 is recorded in tmpPos before closing, so the next opening starts on entry 0.
        if (position == 0) {
            finish();
            return;
        }

        // Uses the same title-to-view mapping as the fill methods.
        switch (sTitle) {
            case "场景":
                mDataBinding.frameLayout.setBackgroundResource(sceneBorderBean.getPic());
                break;
            case "换脸":
            case "边框":
                mDataBinding.photoModelView.getModelImgView().setImageResource(sceneBorderBean.getPic());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                showDialog(getString(R.string.saving));
                // accept closes the saving dialog once the background work has emitted whether
                // the file was saved.
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        ToastUtils.showShort(saved ? R.string.save_sys_gallery_tip : R.string.save_failure);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // Stays null when sTitle matches none of the three titles.
                        File file = null;
                        switch (sTitle) {
                            case "场景":
                                // Renders frameLayout, so the saved image holds the scene
                                // background with the photo on top.
                                file = ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.frameLayout), Bitmap.CompressFormat.PNG);
                                break;
                            case "换脸":
                            case "边框":
                                // Renders photoModelView, so the saved image holds the photo with
                                // the chosen face or border template.
                                file = ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.photoModelView), Bitmap.CompressFormat.PNG);
                                break;
                        }
                        emitter.onNext(file != null);
                    }
                });
                break;
        }
    }
}
