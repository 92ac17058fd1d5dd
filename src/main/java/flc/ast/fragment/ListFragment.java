/*
 * Shows one tab of a home screen as a grid, with the content chosen by the position given to
 * newInstance: positions 0 and 1 list scene-border drawables, 2 lists face items pairing drawables
 * with names from a string array, and 3 lists music entries. initView builds the grid and the
 * adapter for that position, and initData then fills that adapter, so initData depends on initView
 * having run first. Tapping any item asks for media access and, once granted, hands the tab name
 * and item position to SelectResActivity through its static fields before opening it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SceneBorderCatalog;
import flc.ast.activity.SelectResActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.HomeAdapter2;
import flc.ast.adapter.HomeAdapter3;
import flc.ast.bean.ChangeFaceItem;
import flc.ast.bean.MusicBean;
import flc.ast.bean.SceneBorderBean;
import flc.ast.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class ListFragment extends BaseNoModelFragment<FragmentListBinding> {

    private int mPos;
    private String mTabName;
    private HomeAdapter mHomeAdapter;
    private HomeAdapter2 mHomeAdapter2;
    private List<SceneBorderBean> mSceneBorderList;
    private HomeAdapter3 mHomeAdapter3;

    /**
     * Sets the position and tab name on the new instance directly; an instance not created here
     * keeps mPos at 0 and a null tab name.
     */
    public static ListFragment newInstance(int pos, String tabName) {
        ListFragment fragment = new ListFragment();
        fragment.mPos = pos;
        fragment.mTabName = tabName;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void initData() {
        // Each case uses the adapter that initView created for the same position; a position
        // outside 0 to 3 fills nothing.
        switch (mPos) {
            case 0:
                // Both border cases add to the empty list created in initView before handing it to
                // mHomeAdapter; the boolean passed with each drawable is true for the first two
                // entries of each set and false for the rest.
                SceneBorderCatalog.add(R.drawable.bgc1, true, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.bgc2, true, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.bgc3, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.c4, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.c5, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.c6, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.c7, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.c8, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.c9, false, mSceneBorderList);
                mHomeAdapter.setList(mSceneBorderList);
                break;

            case 1:
                SceneBorderCatalog.add(R.drawable.b1a, true, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b2a, true, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b3a, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b4a, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b5a, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b6a, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b7a, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b8a, false, mSceneBorderList);
                SceneBorderCatalog.add(R.drawable.b9a, false, mSceneBorderList);
                mHomeAdapter.setList(mSceneBorderList);
                break;

            case 2:
                List<ChangeFaceItem> list = new ArrayList<>();
                String[] names = getResources().getStringArray(R.array.change_face);
                int[] images = {
                    R.drawable.h1,R.drawable.h2,
                    R.drawable.h3,R.drawable.h4,R.drawable.h5,R.drawable.h6,
                    R.drawable.h7,R.drawable.h8,R.drawable.h9,R.drawable.h10,
                    R.drawable.h11,R.drawable.h12};
                // The loop runs over the string array and indexes images in step, so change_face
                // must have no more than the 12 drawables listed here; 12 names give 12 items,
                // while a 13th would throw ArrayIndexOutOfBoundsException.
                for (int i = 0; i < names.length; i++) {
                    list.add(new ChangeFaceItem(images[i], names[i]));
                }
                mHomeAdapter2.setList(list);
                break;

            case 3:
                getMusicData();
                break;
        }
    }

    @Override
    public void initView() {
        mSceneBorderList = new ArrayList<>();
        // The music tab at position 3 uses two columns; every other position, including unknown
        // ones, uses three.
        int spanCount = mPos == 3 ? 2 : 3;
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        switch (mPos) {
            case 0:
            case 1:
                mHomeAdapter = new HomeAdapter();
                mDataBinding.rvList.setAdapter(mHomeAdapter);
                // Registers this fragment for item clicks, so the same onItemClickCallback handles
                // every position.
                mHomeAdapter.setOnItemClickListener(this);
                break;

            case 2:
                mHomeAdapter2 = new HomeAdapter2();
                mDataBinding.rvList.setAdapter(mHomeAdapter2);
                mHomeAdapter2.setOnItemClickListener(this);
                break;

            case 3:
                mHomeAdapter3 = new HomeAdapter3();
                mDataBinding.rvList.setAdapter(mHomeAdapter3);
                mHomeAdapter3.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The permission is requested on every tap, and the static fields are written only inside
        // onGranted, so SelectResActivity sees the tab name and position of the latest granted
        // tap.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectResActivity.sType = mTabName;
                    SelectResActivity.index = position;
                    startActivity(SelectResActivity.class);
                }
            }).request();
    }

    /**
     * Builds eight fixed music entries by pairing each raw track and cover drawable with the same
     * index of music_name and music_desc, so both arrays need at least eight entries; it relies on
     * mHomeAdapter3, which exists only when mPos is 3.
     */
    private void getMusicData() {
        List<MusicBean> list = new ArrayList<>();
        String[] musicName = getResources().getStringArray(R.array.music_name);
        String[] musicDesc = getResources().getStringArray(R.array.music_desc);
        list.add(new MusicBean(R.raw.music1, musicName[0], musicDesc[0], R.drawable.m1, false));
        list.add(new MusicBean(R.raw.music2, musicName[1], musicDesc[1], R.drawable.m2, false));
        list.add(new MusicBean(R.raw.music3, musicName[2], musicDesc[2], R.drawable.m3, false));
        list.add(new MusicBean(R.raw.music4, musicName[3], musicDesc[3], R.drawable.m4, false));
        list.add(new MusicBean(R.raw.music5, musicName[4], musicDesc[4], R.drawable.m5, false));
        list.add(new MusicBean(R.raw.music6, musicName[5], musicDesc[5], R.drawable.m6, false));
        list.add(new MusicBean(R.raw.music7, musicName[6], musicDesc[6], R.drawable.m7, false));
        list.add(new MusicBean(R.raw.music8, musicName[7], musicDesc[7], R.drawable.m8, false));
        mHomeAdapter3.setList(list);
    }
}
