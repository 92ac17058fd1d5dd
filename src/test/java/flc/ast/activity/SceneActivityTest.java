/*
 * Tests of SceneActivity over a photo of a figure. The face and border cases hand it the decoded
 * photo, title and starting position through static fields. The scene case goes through
 * SelectResActivity, whose confirm must find the figure and cut its background away. pickAndSave
 * picks an entry and returns the saved picture, and the checks look for exact template, head, body
 * and background colours.
 */
package flc.ast.activity;

import static flc.ast.TestMedia.holds;
import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import flc.ast.TestMedia;

import java.io.File;

import miaoz.yayo.xjiayga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SceneActivityTest {
    /**
     * Background of the test photos; the scene result must contain no pixel of exactly this
     * colour.
     */
    private static final int SKY = Color.rgb(170, 210, 250);

    /** A 60x90 photo of a figure, a yellow head over a red body, on a plain light-blue background. */
    private static String figure() throws Exception {
        // Head covers x 22–38, y 14–30 and body x 14–46, y 32–86, leaving sky on every side.
        Bitmap photo = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(SKY);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        canvas.drawRect(22, 14, 38, 30, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(14, 32, 46, 86, paint);
        return TestMedia.photo("figure.png", photo);
    }

    /** The colour of a template's first opaque pixel. */
    private static int templateColor(SceneActivity activity, int res) {
        Bitmap template = BitmapFactory.decodeResource(activity.getResources(), res);
        // Walks pixels row by row from index i: x = i % width, y = i / width, so in a 100-wide
        // template i = 250 is (50, 2).
        for (int i = 0; ; i++) {
            int color = template.getPixel(i % template.getWidth(), i / template.getWidth());
            if (Color.alpha(color) == 255) return color;
        }
    }

    /** Picks the third entry, saves, and gives the saved picture. */
    private static Bitmap pickAndSave(SceneActivity activity, String photo) throws Exception {
        tap(activity.mDataBinding.recycleView.getChildAt(2));
        // The face and border runs start tmpPos at 1, so reading 2 shows the tap reached the
        // activity.
        assertEquals(2, SceneActivity.tmpPos);
        tap(activity.mDataBinding.itemTopPartStyle.tvSave);
        waitFor(() -> activity.getString(R.string.save_sys_gallery_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestMedia.saved(".png", photo).size());
        File saved = TestMedia.saved(".png", photo).get(0);
        Bitmap out = TestMedia.decode(saved);
        // Deleted so that the next pass of the face and border loop, which expects exactly one new
        // PNG, does not count it.
        saved.delete();
        return out;
    }

    @Test
    public void faceAndBorderTemplatesAreSavedOverThePhotoWithItsHeadShowing() throws Exception {
        String photo = figure();
        Object[][] kinds = {{"换脸", R.drawable.l2}, {"边框", R.drawable.b2}};
        for (Object[] kind : kinds) {
            // Without the reset, the second pass would see the first pass's gallery toast and stop
            // waiting before its own save ended.
            ShadowToast.reset();
            // Set before launch so the new activity finds them when it is created.
            SceneActivity.makeBitmap = TestMedia.decode(new File(photo));
            SceneActivity.sTitle = (String) kind[0];
            SceneActivity.tmpPos = 1;
            SceneActivity activity = Robolectric.setupActivity(SceneActivity.class);
            Bitmap out = pickAndSave(activity, photo);
            assertTrue(kind[0] + " template", holds(out, templateColor(activity, (Integer) kind[1])));
            assertTrue(kind[0] + " head", holds(out, Color.YELLOW));
        }
    }

    @Test
    public void sceneShowsWhereTheCutOutPhotoHadItsBackground() throws Exception {
        String photo = figure();
        SelectResActivity.sType = "场景";
        SelectResActivity.index = 0;
        SelectResActivity picker = Robolectric.setupActivity(SelectResActivity.class);
        // The picker fills its list in the background; row 0 is taken to be the figure photo, the
        // only picture this test writes.
        waitFor(() -> picker.mDataBinding.rvSelectPic.getChildCount() > 0);
        tap(picker.mDataBinding.rvSelectPic.getChildAt(0));
        tap(picker.mDataBinding.tvConfirm);
        SceneActivity activity = Robolectric.buildActivity(SceneActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        Bitmap out = pickAndSave(activity, photo);
        assertTrue(holds(out, Color.RED) && holds(out, Color.YELLOW));
        assertTrue(holds(out, templateColor(activity, R.drawable.bgc2)));
        assertFalse("the photo's background is cut away", holds(out, SKY));
    }

    @Test
    public void aPhotoOfNothingButBackgroundIsNotRecognised() throws Exception {
        TestMedia.photo("plain.png", SKY);
        SelectResActivity.sType = "场景";
        SelectResActivity picker = Robolectric.setupActivity(SelectResActivity.class);
        waitFor(() -> picker.mDataBinding.rvSelectPic.getChildCount() > 0);
        tap(picker.mDataBinding.rvSelectPic.getChildAt(0));
        tap(picker.mDataBinding.tvConfirm);
        assertEquals(picker.getString(R.string.scan_fail_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());
    }
}
