/*
 * Robolectric tests of the camera flow: a tap on take-picture or take-video leaves its result in
 * PreviewActivity's static fields and queues an Intent, which preview() turns into a running
 * PreviewActivity. The picture test then checks the watermark on the shown and saved pictures, the
 * filter's effect, and the edit menu's path into PhotoColorAdjustActivity. The video test checks
 * that saving writes one MP4.
 */
package flc.ast.activity;

import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import flc.ast.TestMedia;

import java.io.File;

import miaoz.yayo.xjiayga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /** Opens the screen that the camera started. */
    private static PreviewActivity preview(CameraActivity camera) {
        // getNextStartedActivity removes the Intent it returns, so call this once per capture.
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured Intent hands the new screen whatever the camera put into it.
        return Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
    }

    @Test
    public void filteredPictureWithMarkIsShownSavedAndOpensTheEditor() throws Exception {
        CameraActivity camera = Robolectric.setupActivity(CameraActivity.class);
        tap(camera.mDataBinding.rvMark.getChildAt(0));
        tap(camera.mDataBinding.rvFilter.getChildAt(2));
        tap(camera.mDataBinding.tvTakePicture);
        assertTrue(PreviewActivity.isPic);
        Bitmap mark = PreviewActivity.watermarkBitmap;
        // The mark's centre pixel is the reference colour for both the shown and the saved
        // picture.
        int markColor = mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
        PreviewActivity activity = preview(camera);
        waitFor(() -> activity.mDataBinding.photoView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) activity.mDataBinding.photoView.getDrawable()).getBitmap();
        // The mark is expected with its top-left corner at 5% of the picture's width and height,
        // so its centre lies half a mark further; a 640-wide shot with a 100-wide mark gives x =
        // 32 + 50 = 82.
        int x = (int) (shown.getWidth() * 0.05f) + mark.getWidth() / 2;
        int y = (int) (shown.getHeight() * 0.05f) + mark.getHeight() / 2;
        assertEquals(markColor, shown.getPixel(x, y));

        tap(activity.mDataBinding.ivShotResultSave);
        // Saving is not done when the tap returns, so the test waits for the gallery toast before
        // looking for the file.
        waitFor(() -> activity.getString(R.string.save_sys_gallery_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestMedia.saved(".png").size());
        Bitmap saved = TestMedia.decode(TestMedia.saved(".png").get(0));
        assertEquals(markColor, saved.getPixel(x, y));
        assertTrue("the cold filter lifts the red disc's blue from 60", Color.blue(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)) > 72);

        tap(activity.mDataBinding.tvEdit);
        // The first entry of the edit dialog must open colour adjustment with a written, non-empty
        // enhance file.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvMenu1));
        assertEquals(PhotoColorAdjustActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(PhotoColorAdjustActivity.sEnhancePath).length() > 0);
    }

    @Test
    public void videoIsPreviewedAndSaved() throws Exception {
        CameraActivity camera = Robolectric.setupActivity(CameraActivity.class);
        tap(camera.mDataBinding.tvTakeVideo);
        assertFalse(PreviewActivity.isPic);
        // The shadow media player needs media info for the clip's path before the preview plays
        // it; here it is a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PreviewActivity.shotResultPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreviewActivity activity = preview(camera);
        tap(activity.mDataBinding.ivShotResultSave);
        waitFor(() -> activity.getString(R.string.save_sys_gallery_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestMedia.saved(".mp4").size());
    }
}
