/*
 * Stand-in for the ffmpeg video editor, which is not rebuilt here: exec decodes the input video
 * through jcodec, keeps the frames within its trim range, draws each through the named filter (one
 * of the app's photo movie filter names, with the photo movie stand-in's colour matrix) and its
 * overlay pictures, and encodes them at the input's frame rate. Sound is not kept. Progress is
 * told per frame; failure, with no file left, when the input can't be read or nothing is kept.
 */
package VideoHandle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.blankj.utilcode.util.Utils;
import com.stark.photomovie.MovieReader;
import com.stark.photomovie.MovieWriter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import miaoz.yayo.xjiayga.R;

public class EpEditor {
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        File out = new File(option.outPath);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int filter = video.filter == null ? -1
                : Arrays.asList(Utils.getApp().getResources().getStringArray(R.array.music_album_filter_name)).indexOf(video.filter);
        if (filter >= 0) {
            paint.setColorFilter(new ColorMatrixColorFilter(new FilterItem(0, video.filter, FilterType.values()[filter]).initFilter().matrix));
        }
        MovieWriter writer = null;
        try (MovieReader reader = new MovieReader(new File(video.path))) {
            Bitmap frame;
            for (int i = 1; (frame = reader.next()) != null; i++) {
                if (reader.timeMs() >= video.startMs && reader.timeMs() < video.endMs) {
                    Bitmap edited = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(edited);
                    canvas.drawBitmap(frame, 0, 0, paint);
                    for (EpDraw draw : video.draws) draw.drawOn(canvas);
                    if (writer == null) writer = new MovieWriter(out, edited.getWidth(), edited.getHeight(), reader.fps);
                    writer.addFrame(edited);
                }
                listener.onProgress(Math.min(1f, (float) i / Math.max(1, reader.frameCount)));
            }
            if (writer == null) throw new IOException("no frame in range");
            writer.finish();
        } catch (IOException e) {
            out.delete();
            listener.onFailure();
            return;
        }
        listener.onSuccess();
    }
}
