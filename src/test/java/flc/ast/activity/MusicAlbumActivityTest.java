package flc.ast.activity;

import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestMedia;

import java.io.File;
import java.util.Arrays;

import miaoz.yayo.xjiayga.R;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Picture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {
    @Test
    public void greyFilteredMovieOfThreePhotosIsSaved() throws Exception {
        String[] photos = {TestMedia.photo("r.png", Color.RED), TestMedia.photo("g.png", Color.GREEN), TestMedia.photo("b.png", Color.BLUE)};
        MusicAlbumActivity.musicAlbumList = Arrays.asList(photos);
        MusicAlbumActivity activity = Robolectric.setupActivity(MusicAlbumActivity.class);
        RecyclerView list = activity.mDataBinding.rvList;

        tap(activity.mDataBinding.llFilter);
        tap(list.getChildAt(1));
        tap(activity.mDataBinding.llTransition);
        tap(list.getChildAt(2));
        tap(activity.mDataBinding.llMusic);
        tap(list.getChildAt(3));

        tap(activity.mDataBinding.topPartStyle.tvSave);
        waitFor(() -> TestMedia.saved(".mp4").size() == 1);
        waitFor(() -> activity.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        File movie = TestMedia.saved(".mp4").get(0);
        Picture first = FrameGrab.createFrameGrab(NIOUtils.readableChannel(movie)).getNativeFrame();
        byte[] chroma = first.getPlaneData(2);
        long sum = 0;
        for (byte b : chroma) sum += Math.abs(b);
        assertTrue("grey frames have no colour", sum / chroma.length < 4);
    }
}
