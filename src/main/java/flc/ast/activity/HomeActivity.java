/*
 * The launcher screen: a banner, entries that open the media picker for each editing job (or the
 * camera), and four tabs whose ListFragment lists scenes, borders, faces and albums.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.CustomBannerAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ItemTabBinding;
import flc.ast.fragment.ListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.StkPermissionHelper;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * String ids of the four tabs. A tab's index is also the position passed to
     * ListFragment.newInstance, so the order here decides what each tab lists.
     */
    private static final int[] TAB_NAMES = {R.string.tab_scene, R.string.tab_border, R.string.tab_face, R.string.tab_album};
    private final List<ItemTabBinding> mTabs = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.banner.setAdapter(new CustomBannerAdapter(Arrays.asList(R.drawable.bgc1, R.drawable.bgc2, R.drawable.bgc3)));
        // All eight entries share one listener, and onClickCallback sorts them by id.
        for (View entry : new View[]{mDataBinding.tvCaptions, mDataBinding.tvSticker, mDataBinding.tvParameter,
                mDataBinding.tvClip, mDataBinding.tvGraffiti, mDataBinding.tvFilter, mDataBinding.tvEdit, mDataBinding.tvCamera}) {
            entry.setOnClickListener(this);
        }
        for (int i = 0; i < TAB_NAMES.length; i++) {
            // With attachToParent true, each tab is appended to llTab in loop order, so mTabs
            // index i is the i-th tab on screen.
            ItemTabBinding tab = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tab, mDataBinding.llTab, true);
            tab.tvTab.setText(TAB_NAMES[i]);
            // Copied into a final local so each lambda keeps its own index.
            final int pos = i;
            tab.getRoot().setOnClickListener(v -> selectTab(pos));
            mTabs.add(tab);
        }
    }

    @Override
    public void initData() {
        // The first tab is selected on start so the container is never empty.
        selectTab(0);
    }

    private void selectTab(int pos) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).tvTab.setSelected(i == pos);
            // INVISIBLE rather than GONE keeps each tab's indicator space, so the tabs do not
            // shift when the selection changes.
            mTabs.get(i).ivImage.setVisibility(i == pos ? View.VISIBLE : View.INVISIBLE);
        }
        // A new ListFragment replaces the old one on every tap, even on the tab already shown, and
        // commitNow applies it before returning.
        getFragmentManager().beginTransaction()
                .replace(R.id.flContainer, ListFragment.newInstance(pos, getString(TAB_NAMES[pos]))).commitNow();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvCamera) {
            startActivity(CameraActivity.class);
            return;
        }
        // The edit entry loads all media and ends in the edit dialog, so its label is no job name.
        String type = view.getId() == R.id.tvEdit ? "" : ((TextView) view).getText().toString();
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The picker state is static and is set only once the media permission is
                        // granted; index is reset to 0 each time.
                        SelectResActivity.sType = type;
                        SelectResActivity.index = 0;
                        startActivity(SelectResActivity.class);
                    }
                }).request();
    }
}
