/*
 * Robolectric tests of the picker screen, covering which media each label lists, which screen
 * confirm starts and what that screen receives. The picker and its target screens pass data
 * through static fields. So open sets sType and index before each launch, and the checks
 * afterwards read statics such as VideoTextActivity.videoTextPath. Test photos and videos come
 * from TestMedia, and rows and buttons are pressed through its tap helper.
 */
package flc.ast.activity;

import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestMedia;
import flc.ast.dialog.EditDialog;

import java.util.function.Supplier;

import miaoz.yayo.xjiayga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectResActivityTest {
    /**
     * Paths of the red test photo and video made by media(); the routing tests compare the statics
     * of each target screen with these.
     */
    private String photo;
    private String video;

    /**
     * Sets the statics the picker reads on start, then waits until the adapter has items and the
     * list has child rows, so callers can tap getChildAt(0) straight away.
     */
    private SelectResActivity open(String type, int index) throws Exception {
        SelectResActivity.sType = type;
        SelectResActivity.index = index;
        SelectResActivity activity = Robolectric.setupActivity(SelectResActivity.class);
        RecyclerView list = activity.mDataBinding.rvSelectPic;
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return activity;
    }

    /** Picks the first listed item, confirms, and gives the screen started. */
    private String pickAndConfirm(SelectResActivity activity) throws Exception {
        tap(activity.mDataBinding.rvSelectPic.getChildAt(0));
        tap(activity.mDataBinding.tvConfirm);
        // getNextStartedActivity gives null when nothing was started, so a confirm that starts no
        // screen fails here with a NullPointerException rather than an assertion message.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void media() throws Exception {
        photo = TestMedia.photo("a.png", Color.RED);
        video = TestMedia.video("v.mp4", Color.RED);
    }

    @Test
    public void eachLabelRoutesThePickedMediaToItsScreen() throws Exception {
        media();
        // Each row holds a label, the screen it must start, the file that screen must get, and a
        // reader for the static that screen takes its input from.
        Object[][] routes = {
                {"字幕", VideoTextActivity.class, video, (Supplier<String>) () -> VideoTextActivity.videoTextPath},
                {"剪辑", VideoTailorActivity.class, video, (Supplier<String>) () -> VideoTailorActivity.videoTailorPath},
                {"滤镜", VideoFilterActivity.class, video, (Supplier<String>) () -> VideoFilterActivity.videoFilterPath},
                {"贴纸", PhotoStickerActivity.class, photo, (Supplier<String>) () -> PhotoStickerActivity.sPicPath},
                {"参数", PhotoColorAdjustActivity.class, photo, (Supplier<String>) () -> PhotoColorAdjustActivity.sEnhancePath},
                {"涂鸦", PhotoGraffitiActivity.class, photo, (Supplier<String>) () -> PhotoGraffitiActivity.sPhotoPath},
        };
        for (Object[] route : routes) {
            SelectResActivity activity = open((String) route[0], 0);
            // Both a photo and a video exist, so a count of one shows that the label keeps only
            // its own kind of media in the list.
            assertEquals(route[0].toString(), 1, activity.mDataBinding.rvSelectPic.getAdapter().getItemCount());
            assertEquals(((Class<?>) route[1]).getName(), pickAndConfirm(activity));
            assertEquals(route[2], ((Supplier<?>) route[3]).get());
        }
        // This is read only after every route has run, and it expects 1000 ms as the length of the
        // video made by media().
        assertEquals("the length read from the file", 1000, VideoTailorActivity.videoTailorDuration);
    }

    @Test
    public void sceneLabelsHandTheDecodedPhotoToTheTemplateScreen() throws Exception {
        media();
        for (String type : new String[]{"换脸", "边框"}) {
            // Cleared each round, so the not-null check proves this label set the bitmap rather
            // than the one before it.
            SceneActivity.makeBitmap = null;
            SelectResActivity activity = open(type, 2);
            assertEquals(SceneActivity.class.getName(), pickAndConfirm(activity));
            assertNotNull(SceneActivity.makeBitmap);
            // A red pixel at (5, 5) shows the bitmap was decoded from the red test photo, not
            // merely allocated.
            assertEquals(Color.RED, SceneActivity.makeBitmap.getPixel(5, 5));
            assertEquals(type, SceneActivity.sTitle);
            assertEquals(3, SceneActivity.tmpPos);
        }
    }

    @Test
    public void albumTakesTwoToNinePhotosThenOpensTheMovieScreen() throws Exception {
        // Only one photo exists at this point, so confirming a single pick must give the
        // minimum-of-two tip.
        String first = TestMedia.photo("a.png", Color.RED);
        SelectResActivity activity = open("相册", 0);
        tap(activity.mDataBinding.rvSelectPic.getChildAt(0));
        tap(activity.mDataBinding.tvConfirm);
        assertEquals(activity.getString(R.string.min_select_pic_tips, 2), ShadowToast.getTextOfLatestToast());

        String newest = null;
        for (int i = 0; i < 9; i++) {
            newest = TestMedia.photo("b" + i + ".png", Color.BLUE);
            // Modification times 10 s apart, all in the future, put these nine photos ahead of the
            // red one. With newest first, the last one made is row 0 and the red photo is row 9.
            new java.io.File(newest).setLastModified(System.currentTimeMillis() + 10000 * (i + 1));
        }
        activity = open("相册", 0);
        RecyclerView list = activity.mDataBinding.rvSelectPic;
        waitFor(() -> list.getChildCount() == 10);
        // Taps all ten rows in order. The tenth tap passes the limit of nine and must be refused
        // with the maximum tip, which leaves the red photo unpicked.
        for (int i = 0; i < 10; i++) tap(list.getChildAt(i));
        assertEquals(activity.getString(R.string.max_select_pic_number_name, 9), ShadowToast.getTextOfLatestToast());
        tap(activity.mDataBinding.tvConfirm);
        assertEquals(MusicAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(9, MusicAlbumActivity.musicAlbumList.size());
        // Picks are expected in tap order, so the first entry is row 0, the newest photo.
        assertEquals(newest, MusicAlbumActivity.musicAlbumList.get(0));
        assertFalse(MusicAlbumActivity.musicAlbumList.contains(first));
    }

    @Test
    public void confirmWithNothingPickedShowsTheTip() throws Exception {
        media();
        // The empty label is plain edit and the other is a photo label; media exists for both, but
        // nothing is tapped.
        for (String type : new String[]{"", "贴纸"}) {
            SelectResActivity activity = open(type, 0);
            tap(activity.mDataBinding.tvConfirm);
            assertEquals(activity.getString(R.string.select_tips), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            // Plain edit opens an EditDialog on confirm, as the last test shows, so the absence of
            // one proves the confirm stopped at the tip.
            assertFalse(ShadowDialog.getLatestDialog() instanceof EditDialog);
        }
    }

    @Test
    public void plainEditOffersThePhotoMenuAndOpensTheChosenEditor() throws Exception {
        media();
        SelectResActivity activity = open("", 0);
        // Plain edit lists both the photo and the video.
        assertEquals(2, activity.mDataBinding.rvSelectPic.getAdapter().getItemCount());
        RecyclerView list = activity.mDataBinding.rvSelectPic;
        // Starts at the last row and moves to whichever row holds the photo, so the test does not
        // depend on which of the two rows comes first.
        int photoRow = activity.mDataBinding.rvSelectPic.getChildCount() - 1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((flc.ast.adapter.SelectResAdapter) list.getAdapter()).getItem(i).getPath().equals(photo)) photoRow = i;
        }
        tap(list.getChildAt(photoRow));
        tap(activity.mDataBinding.tvConfirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tvMenu2 in the edit menu is expected to open the sticker screen with the picked photo.
        tap(dialog.findViewById(R.id.tvMenu2));
        assertEquals(PhotoStickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(photo, PhotoStickerActivity.sPicPath);
    }
}
