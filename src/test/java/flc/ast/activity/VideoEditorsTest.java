/*
 * Robolectric tests of the trim, caption and filter screens that save a video and check the frames
 * of the result. Each test gives the screen its input, through the picker for trim and through the
 * screen's static path field otherwise. It then taps save and waits for one new .mp4 and for the
 * screen to finish. TestMedia decodes the saved frames, which are judged by pixel colour, mostly
 * through near.
 */
package flc.ast.activity;

import static flc.ast.TestMedia.near;
import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import flc.ast.TestMedia;

import java.util.List;

import miaoz.yayo.xjiayga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {
    /** Taps save and gives the frames of the one new video that reaches the gallery with the success toast. */
    private List<Bitmap> saveToGallery(Activity activity, View save, String video) throws Exception {
        tap(save);
        // The wait needs exactly one new video and the screen finishing, so the toast read next is
        // the one left by a completed save.
        waitFor(() -> TestMedia.saved(".mp4", video).size() == 1 && activity.isFinishing());
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        return TestMedia.frames(TestMedia.saved(".mp4", video).get(0));
    }

    @Test
    public void trimOfAPickedVideoNeedsARangeThenKeepsOnlyIt() throws Exception {
        // Three colours make the kept frames traceable; the middle one, green, is the part the
        // trim below is expected to keep.
        String video = TestMedia.video("v.mp4", Color.RED, Color.GREEN, Color.BLUE);
        SelectResActivity.sType = "剪辑";
        SelectResActivity picker = Robolectric.setupActivity(SelectResActivity.class);
        waitFor(() -> picker.mDataBinding.rvSelectPic.getChildCount() > 0);
        tap(picker.mDataBinding.rvSelectPic.getChildAt(0));
        tap(picker.mDataBinding.tvConfirm);
        // The trim screen is built from the intent the picker started, so it gets its input
        // exactly as the picker hands it over.
        VideoTailorActivity activity = Robolectric.buildActivity(VideoTailorActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        // Saving before any range is chosen must show the trim tip and save nothing.
        tap(activity.mDataBinding.itemTopPartStyle.tvSave);
        assertEquals(activity.getString(R.string.video_tailor_tips), ShadowToast.getTextOfLatestToast());

        View track = activity.mDataBinding.trackView;
        // Presses at 34% and then 66% of the track width set the two trim ends. The kept range is
        // expected to be 1.2 s to 1.8 s, which is four frames, all green.
        TestMedia.press(track, track.getWidth() * 0.34f, track.getWidth() * 0.34f, 5);
        TestMedia.press(track, track.getWidth() * 0.66f, track.getWidth() * 0.66f, 5);
        List<Bitmap> frames = saveToGallery(activity, activity.mDataBinding.itemTopPartStyle.tvSave, video);
        assertEquals("the frames from 1.2 s to 1.8 s", 4, frames.size());
        for (Bitmap frame : frames) assertTrue(near(frame.getPixel(16, 16), Color.GREEN));
        assertTrue("the picker is closed", picker.isFinishing());
    }

    @Test
    public void captionNeedsTextThenIsBurnedIntoEachFrame() throws Exception {
        String video = TestMedia.video("v.mp4", Color.BLUE);
        VideoTextActivity.videoTextPath = video;
        VideoTextActivity activity = Robolectric.setupActivity(VideoTextActivity.class);
        // The first tap, made while the text is still empty, must give the text tip.
        tap(activity.mDataBinding.ivVideoTextRight);
        assertEquals(activity.getString(R.string.et_text_content_tips), ShadowToast.getTextOfLatestToast());
        activity.mDataBinding.etVideoText.setText("HELLO WORLD");
        tap(activity.mDataBinding.ivVideoTextRight);
        // Colour row 0 is expected to be white, and the red-channel check below relies on that.
        tap(activity.mDataBinding.rvVideoTextColor.getChildAt(0));

        List<Bitmap> frames = saveToGallery(activity, activity.mDataBinding.includeTitle.tvSave, video);
        assertEquals(5, frames.size());
        for (Bitmap frame : frames) {
            // The corner pixel (1, 1) lies away from the caption, so it must stay the video's
            // blue.
            assertTrue("blue where there is no caption", near(frame.getPixel(1, 1), Color.BLUE));
            boolean caption = false;
            // Blue has almost no red, so any pixel on row 16 with red above 60 among the 32
            // scanned columns must come from the caption.
            for (int x = 0; x < 32; x++) caption |= Color.red(frame.getPixel(x, 16)) > 60;
            assertTrue("the white caption across the middle", caption);
        }
    }

    @Test
    public void greyFilterTurnsEveryFrameGrey() throws Exception {
        String video = TestMedia.video("v.mp4", Color.RED);
        VideoFilterActivity.videoFilterPath = video;
        VideoFilterActivity activity = Robolectric.setupActivity(VideoFilterActivity.class);
        // Row 1 of the filter list is the one this test expects to be grey.
        tap(activity.mDataBinding.rvFilter.getChildAt(1));
        List<Bitmap> frames = saveToGallery(activity, activity.mDataBinding.itemTopPartStyle.tvSave, video);
        assertEquals(5, frames.size());
        for (Bitmap frame : frames) {
            int color = frame.getPixel(16, 16);
            // Grey means red, green and blue lie within 12 of one another; unfiltered red frames
            // would fail, with red far above green.
            assertTrue(Math.abs(Color.red(color) - Color.green(color)) < 12 && Math.abs(Color.blue(color) - Color.green(color)) < 12);
        }
    }

    @Test
    public void aFileThatIsNoVideoFailsToSave() throws Exception {
        // A PNG passed as the video cannot be decoded, so saving must give the failure toast and
        // leave no .mp4 at all.
        VideoFilterActivity.videoFilterPath = TestMedia.photo("a.png", Color.RED);
        VideoFilterActivity activity = Robolectric.setupActivity(VideoFilterActivity.class);
        tap(activity.mDataBinding.itemTopPartStyle.tvSave);
        assertEquals(activity.getString(R.string.save_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(TestMedia.saved(".mp4").isEmpty());
    }
}
