/*
 * Builds a music photo album screen. The filter, transition and music lists are filled from string
 * arrays into three adapters, and the stored photo paths go to a PhotoMoviePresenter. A single
 * RecyclerView swaps between the three adapters as the tabs are tapped. initView must run before
 * initData, because it creates the lists, adapters and presenter that the data methods fill and
 * use. Item taps mark one entry per list as selected, tracked by an index field, and push the
 * choice to the presenter or its renderer; saving asks the presenter to render the video, then
 * copies the result to public storage on a background thread.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MovieView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumFilterAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.TransitionAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {
    private List<FilterItem> mFilterBeanList;
    private List<TransitionBean> mTransitionBeanList;
    private List<MusicBean> mMusicBeanList;
    private AlbumFilterAdapter mAlbumFilterAdapter;
    private TransitionAdapter mTransitionAdapter;
    private MusicAdapter mMusicAdapter;

    /**
     * Created in initView and attached to this activity; it holds the player, the renderer, the
     * current movie type and the music URI that the handlers below read and write, and it is set
     * to null in onDestroy.
     */
    private PhotoMoviePresenter mMoviePresenter;

    /**
     * Index of the currently selected item in the filter, transition and music lists; each tap
     * handler clears the item at the stored index before marking the new one, so a list keeps at
     * most one highlighted entry.
     */
    private int tmpFilterPos, tmpTransitionPos, tmpMusicPos; //contains picked pos


    /**
     * 暂存图片路径
     */
    public static List<String> musicAlbumList;

    /**
     * 获取滤镜数据
     */
    private void getFilterData() {
        // The name array must hold at least ten entries, one per filter below, or the indexing
        // throws ArrayIndexOutOfBoundsException; the order here is the order shown and the index
        // later stored in tmpFilterPos.
        String[] filterName = getResources().getStringArray(R.array.music_album_filter_name);

        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_default, filterName[0], FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_gray, filterName[1], FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_snow, filterName[2], FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, filterName[3], FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l1, filterName[4], FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l2, filterName[5], FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, filterName[6], FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l3, filterName[7], FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l5, filterName[8], FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l4, filterName[9], FilterType.LUT4));

        // tmpFilterPos is 0 after initView, so the first entry, FilterType.NONE, starts
        // highlighted.
        mFilterBeanList.get(tmpFilterPos).setSelected(true);
        mAlbumFilterAdapter.setList(mFilterBeanList);
    }

    /**
     * 获取过渡数据
     */
    private void getTransitionData() {
        // Needs at least five names; each transition carries a PhotoMovieFactory movie type that
        // is passed to the presenter when tapped.
        String[] transitionName = getResources().getStringArray(R.array.transition_name);

        mTransitionBeanList.add(new TransitionBean(R.drawable.zc_zh_selector, transitionName[0], PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
        mTransitionBeanList.add(new TransitionBean(R.drawable.zc_ck_selector, transitionName[1], PhotoMovieFactory.PhotoMovieType.WINDOW));
        mTransitionBeanList.add(new TransitionBean(R.drawable.zc_dj_selector, transitionName[2], PhotoMovieFactory.PhotoMovieType.GRADIENT));
        mTransitionBeanList.add(new TransitionBean(R.drawable.zc_sx_selector, transitionName[3], PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        mTransitionBeanList.add(new TransitionBean(R.drawable.zc_zy_selector, transitionName[4], PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));

        // With tmpTransitionPos at 0, the first transition, SCALE_TRANS, starts highlighted.
        mTransitionBeanList.get(tmpTransitionPos).setSelected(true);
        mTransitionAdapter.setList(mTransitionBeanList);
    }

    /**
     * 获取音乐数据
     */
    private void getMusicData() {
        // Needs at least eight names. Each entry keeps a raw resource id that is turned into a
        // resource URI on tap; all start unselected, so no track is highlighted until the user
        // picks one.
        String[] musicName = getResources().getStringArray(R.array.music_name);
        mMusicBeanList.add(new MusicBean(R.raw.music1, musicName[0], R.drawable.m1, false));
        mMusicBeanList.add(new MusicBean(R.raw.music2, musicName[1], R.drawable.m2, false));
        mMusicBeanList.add(new MusicBean(R.raw.music3, musicName[2], R.drawable.m3, false));
        mMusicBeanList.add(new MusicBean(R.raw.music4, musicName[3], R.drawable.m4, false));
        mMusicBeanList.add(new MusicBean(R.raw.music5, musicName[4], R.drawable.m5, false));
        mMusicBeanList.add(new MusicBean(R.raw.music6, musicName[5], R.drawable.m6, false));
        mMusicBeanList.add(new MusicBean(R.raw.music7, musicName[6], R.drawable.m7, false));
        mMusicBeanList.add(new MusicBean(R.raw.music8, musicName[7], R.drawable.m8, false));

        mMusicAdapter.setList(mMusicBeanList);
    }

    /**
     * 重置【滤镜、过渡、音乐】选中状态
     */
    private void initControl() {
        mDataBinding.tvMusic.setSelected(false);
        mDataBinding.tvFilter.setSelected(false);
        mDataBinding.tvTransition.setSelected(false);
        mDataBinding.ivMusic.setSelected(false);
        mDataBinding.ivFilter.setSelected(false);
        mDataBinding.ivTransition.setSelected(false);
    }

    /**
     * Applies a chosen soundtrack, and a null URI returns before any dialog is shown. On a
     * background thread the URI is stored on the presenter and, only when a player already exists,
     * handed to it; the result callback then sets the movie type and closes the loading dialog.
     */
    private void setMusic(Uri uri) {
        if (uri == null) return;
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                mMoviePresenter.musicUri = uri;
                PhotoMoviePlayer player = mMoviePresenter.player;
                if (player != null) {
                    player.setMusic(mMoviePresenter.context, uri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                // Passes the presenter's own current movie type back to setMovieType, so the
                // chosen transition stays the same.
                mMoviePresenter.setMovieType(mMoviePresenter.movieType);
                dismissDialog();
            }
        });
    }

    /**
     * Copies the rendered video at path from app-private storage to public storage in the
     * background through FileP2pUtil, keeping the saving dialog up until the copy returns.
     */
    private void saveVideo(String path) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, path) != null);
            }

            @Override
            public void accept(Boolean saved) {
                ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
                dismissDialog();
            }
        });
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onPreparedPhoto(int index, int maxNum) {
        dismissDialog();
    }

    /**
     * Called while the presenter prepares photos; the loading dialog is shown again on each report
     * and closed by onPreparedPhoto or onPreparedError.
     */
    @Override
    public void onPreparingPhoto(float p) {
        showDialog(getString(R.string.add_pic_loading));
    }

    /**
     * Supplies the texture view from the layout for the presenter to render the movie into.
     */
    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    /**
     * The order matters. The three lists are filled before the photos reach the presenter, and the
     * final performClick runs onClick for the music tab, which is what first gives rvList a layout
     * manager and an adapter.
     */
    @Override
    public void initData() {
        getFilterData();
        getTransitionData();
        getMusicData();
        // The static photo path list is read only here, so whatever it holds when initData runs is
        // what the presenter receives.
        mMoviePresenter.setPhotos(musicAlbumList);
        mDataBinding.llMusic.performClick();
    }

    @Override
    public void initView() {
        mFilterBeanList = new ArrayList<>();
        tmpFilterPos = 0;

        mTransitionBeanList = new ArrayList<>();
        tmpTransitionPos = 0;

        mMusicBeanList = new ArrayList<>();
        tmpMusicPos = 0;

        // The null check keeps an existing presenter, but attach runs on every call so the
        // presenter is bound to this activity.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);

        mDataBinding.topPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.topPartStyle.tvSave.setOnClickListener(this);

        mDataBinding.llMusic.setOnClickListener(this);
        mDataBinding.llFilter.setOnClickListener(this);
        mDataBinding.llTransition.setOnClickListener(this);

        // All three adapters report item taps to this activity, which tells them apart by adapter
        // type in onItemClickCallback.
        mAlbumFilterAdapter = new AlbumFilterAdapter();
        mAlbumFilterAdapter.setOnItemClickListener(this);
        mTransitionAdapter = new TransitionAdapter();
        mTransitionAdapter.setOnItemClickListener(this);
        mMusicAdapter = new MusicAdapter();
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tab taps share one pattern: initControl clears all six tab indicators, then the tapped
        // tab sets the title, selects its own text and icon, and installs its layout manager and
        // adapter on the single rvList. Other ids, including the save button, go to the base
        // class's onClick.
        int clickId = v.getId();
        if (clickId == R.id.ivBack) {
            finish();
        } else if (clickId == R.id.llFilter) {
            initControl();
            mDataBinding.topPartStyle.tvTitle.setText(R.string.filter);
            mDataBinding.tvFilter.setSelected(true);

            mDataBinding.ivFilter.setSelected(true);
            mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvList.setAdapter(mAlbumFilterAdapter);
        } else if (clickId == R.id.llTransition) {
            // This tab uses a five-column grid, which lays the five transitions out in one row,
            // while the other tabs use horizontal lists.
            initControl();
            mDataBinding.topPartStyle.tvTitle.setText(R.string.transition);
            mDataBinding.tvTransition.setSelected(true);

            mDataBinding.ivTransition.setSelected(true);
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 5));
            mDataBinding.rvList.setAdapter(mTransitionAdapter);
        } else if (clickId == R.id.llMusic) {
            initControl();
            mDataBinding.topPartStyle.tvTitle.setText(R.string.music);
            mDataBinding.tvMusic.setSelected(true);

            mDataBinding.ivMusic.setSelected(true);
            mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvList.setAdapter(mMusicAdapter);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Saving runs in two stages: the presenter renders the movie and reports progress through
        // this callback, then on success the resulting file is copied to public storage by
        // saveVideo.
        if (view.getId() == R.id.tvSave) {
            mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
                @Override
                public void onStart() {
                    // The loading text is formatted with the progress number and a literal "%"
                    // argument, starting at 0 here and refreshed by each onProgress call, for
                    // example with 42.
                    showDialog(getString(R.string.save_music_album_loading, 0, "%"));
                }

                @Override
                public void onProgress(int i) {
                    showDialog(getString(R.string.save_music_album_loading, i, "%"));
                }

                @Override
                public void onFinish(boolean success, String file) {
                    dismissDialog();
                    // On failure the copy step is skipped and the presenter's handleSaveFailure
                    // runs instead.
                    if (success) {
                        saveVideo(file);
                    } else {
                        mMoviePresenter.handleSaveFailure();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity's reference to the presenter after the base teardown has run.
        mMoviePresenter = null;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every branch follows the same order: clear the item at the stored index, select the
        // tapped one, redraw the whole list, store the new index, then apply the choice. Tapping
        // the item that is already selected clears and reselects it, so it stays highlighted.
        if (adapter instanceof MusicAdapter) {
            MusicBean item = mMusicAdapter.getItem(position);
            mMusicAdapter.getItem(tmpMusicPos).setSelected(false);
            item.setSelected(true);
            mMusicAdapter.notifyDataSetChanged();
            tmpMusicPos = position;
            setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + item.getMusicUrl()));
        } else if (adapter instanceof AlbumFilterAdapter) {
            FilterItem item = mAlbumFilterAdapter.getItem(position);
            mAlbumFilterAdapter.getItem(tmpFilterPos).setSelected(false);
            item.setSelected(true);
            mAlbumFilterAdapter.notifyDataSetChanged();
            tmpFilterPos = position;
            // The filter is applied only when the presenter already has a renderer; otherwise only
            // the highlight changes.
            if (item != null) {
                GLMovieRenderer renderer = mMoviePresenter.movieRenderer;
                if (renderer != null) {
                    renderer.setMovieFilter(item.initFilter());
                }
            }
        } else if (adapter instanceof TransitionAdapter) {
            TransitionBean item = mTransitionAdapter.getItem(position);
            mTransitionAdapter.getItem(tmpTransitionPos).setSelected(false);
            item.setSelected(true);
            mTransitionAdapter.notifyDataSetChanged();
            tmpTransitionPos = position;
            // The transition takes effect by setting the bean's movie type on the presenter.
            mMoviePresenter.setMovieType(item.getType());
        }
    }

}
