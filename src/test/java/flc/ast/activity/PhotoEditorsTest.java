/*
 * Tests of three photo editors, each given a solid photo through a static path field before launch
 * and driven by taps, touch strokes or a swipe. Each is saved through save(), which waits for
 * exactly one new PNG, checks the gallery toast and decodes it. Each check then reads pixels of
 * that picture.
 */
package flc.ast.activity;

import static flc.ast.TestMedia.holds;
import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.TestMedia;

import java.io.File;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorsTest {
    /** Taps save and gives the one picture written to the gallery. */
    private static Bitmap save(View saveButton, String input) throws Exception {
        tap(saveButton);
        // The input photo is itself a PNG in the public pictures folder, so it is excluded from
        // the count.
        waitFor(() -> TestMedia.saved(".png", input).size() == 1);
        assertEquals(saveButton.getContext().getString(R.string.save_sys_gallery_tip), ShadowToast.getTextOfLatestToast());
        List<File> saved = TestMedia.saved(".png", input);
        return TestMedia.decode(saved.get(0));
    }

    /**
     * A horizontal stroke at height y from x 10 to 200, all at one timestamp, so the pixel at x
     * 100 lies on it.
     */
    private static void stroke(View canvas, float y) {
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, y, 0));
    }

    @Test
    public void brighterSettingSavesABrighterPicture() throws Exception {
        int grey = Color.rgb(60, 60, 60);
        PhotoColorAdjustActivity.sEnhancePath = TestMedia.photo("p.png", grey);
        PhotoColorAdjustActivity activity = Robolectric.setupActivity(PhotoColorAdjustActivity.class);
        // Full brightness is expected to double each channel of the 60 grey, giving 120.
        activity.mDataBinding.sbLight.setProgress(100);
        Bitmap out = save(activity.mDataBinding.topPartStyle.tvSave, PhotoColorAdjustActivity.sEnhancePath);
        assertEquals(Color.rgb(120, 120, 120), out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
    }

    @Test
    public void strokeInThePickedColourIsSavedOverThePhotoAndTheEraserRemovesOne() throws Exception {
        PhotoGraffitiActivity.sPhotoPath = TestMedia.photo("p.png", Color.WHITE);
        PhotoGraffitiActivity activity = Robolectric.setupActivity(PhotoGraffitiActivity.class);
        tap(activity.mDataBinding.rvColors.getChildAt(3));
        View canvas = activity.mDataBinding.drawingView;
        stroke(canvas, 100);
        // Two strokes in the fourth swatch's colour at y 100 and y 200; after the eraser is
        // chosen, a stroke over y 200 must take that one off and leave the y 100 one.
        stroke(canvas, 200);
        tap(activity.mDataBinding.ivEraser);
        stroke(canvas, 200);
        Bitmap out = save(activity.mDataBinding.topPartStyle.tvSave, PhotoGraffitiActivity.sPhotoPath);
        assertEquals(Color.parseColor("#5E8C4F"), out.getPixel(100, 100));
        assertEquals("erased back to the photo", Color.WHITE, out.getPixel(100, 200));
    }

    @Test
    public void stickerFromTheSecondPageIsSavedOverThePhoto() throws Exception {
        PhotoStickerActivity.sPicPath = TestMedia.photo("p.png", Color.RED);
        PhotoStickerActivity activity = Robolectric.setupActivity(PhotoStickerActivity.class);
        View grid = activity.mDataBinding.rvStickers;
        // A swipe from 70% to 30% of the width must page the grid by one full width; the tap at an
        // eighth of the width then lands on the second page.
        TestMedia.press(grid, grid.getWidth() * 0.7f, grid.getWidth() * 0.3f, grid.getHeight() / 4f);
        assertEquals(grid.getWidth(), grid.getScrollX());
        TestMedia.press(grid, grid.getWidth() / 8f, grid.getWidth() / 8f, grid.getHeight() / 4f);
        // tz9 is the sticker that tap should add; its centre colour must appear at the picture's
        // centre, with the red photo still showing elsewhere.
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tz9);
        int stickerColor = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        Bitmap out = save(activity.mDataBinding.topPartStyle.tvSave, PhotoStickerActivity.sPicPath);
        assertEquals(stickerColor, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        assertTrue(holds(out, Color.RED));
    }
}
