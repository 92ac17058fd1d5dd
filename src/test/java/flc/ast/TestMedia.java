package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.stark.photomovie.MovieReader;
import com.stark.photomovie.MovieWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test media put into the device's public folders, and waits for the screens' background work. */
public final class TestMedia {
    public static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return photo(name, bitmap);
    }

    public static String photo(String name, Bitmap bitmap) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** A 32x32 video at 5 frames a second, one second of each colour. */
    public static String video(String name, int... colors) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        MovieWriter writer = new MovieWriter(file, 32, 32, 5);
        Bitmap frame = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        for (int color : colors) {
            frame.eraseColor(color);
            for (int i = 0; i < 5; i++) writer.addFrame(frame);
        }
        writer.finish();
        return file.getPath();
    }

    /** The video's frames, decoded. */
    public static List<Bitmap> frames(File video) throws Exception {
        List<Bitmap> frames = new ArrayList<>();
        try (MovieReader reader = new MovieReader(video)) {
            for (Bitmap frame; (frame = reader.next()) != null; ) frames.add(frame);
        }
        return frames;
    }

    /** Whether the colour is within a coding error of the expected one. */
    public static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    /** Runs the main looper until the condition holds, while background threads finish. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap outside the fast-click window; the window is cleared because each test restarts the clock. */
    public static void tap(View view) throws Exception {
        clearFastClick();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down at fromX, y and lifted at toX, y, as a tap or a horizontal swipe. */
    public static void press(View view, float fromX, float toX, float y) throws Exception {
        clearFastClick();
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        if (fromX != toX) view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clearFastClick() throws Exception {
        java.lang.reflect.Field last = stark.common.basic.utils.FastClickUtil.class.getDeclaredField("sLast");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /** The picture files that the app saved into the public folders, other than the given inputs. */
    public static List<File> saved(String suffix, String... inputs) {
        List<File> out = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(dir), suffix, java.util.Arrays.asList(inputs), out);
        }
        return out;
    }

    private static void collect(File dir, String suffix, List<String> inputs, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) collect(file, suffix, inputs, out);
            else if (file.getName().endsWith(suffix) && !inputs.contains(file.getPath())) out.add(file);
        }
    }

    public static Bitmap decode(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** Whether the picture has a pixel of exactly this colour. */
    public static boolean holds(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }
}
