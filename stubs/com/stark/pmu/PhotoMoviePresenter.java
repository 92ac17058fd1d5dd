/*
 * Stand-in for pmu's photo movie presenter: loads the photos into the renderer stand-in, keeps the
 * movie type and music, and saves the movie as an MP4 of the filtered photos (one second each, with
 * a few frames of the movie type's transition between them) under the app's files folder, with the
 * music's WAV sound cut to the movie's length.
 */
package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;
import com.stark.photomovie.MovieWriter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;

import org.jcodec.codecs.wav.WavHeader;
import org.jcodec.common.AudioFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.List;

public class PhotoMoviePresenter {
    public Context context;
    public PhotoMoviePlayer player;
    public GLMovieRenderer movieRenderer;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
    public Uri musicUri;
    private static final int FPS = 5;
    private static final int TRANSITION_FRAMES = 3;
    private MovieView mView;
    private final List<Bitmap> mPhotos = new ArrayList<>();

    public interface SaveCallback {
        void onStart();

        void onProgress(int progress);

        void onFinish(boolean success, String file);
    }

    public PhotoMoviePresenter(Context context, MovieView view) {
        this.context = context;
        mView = view;
    }

    public void attach(MovieView view) {
        mView = view;
    }

    public void setPhotos(List<String> paths) {
        mPhotos.clear();
        for (int i = 0; paths != null && i < paths.size(); i++) {
            mView.onPreparingPhoto((float) i / paths.size());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            Bitmap photo = BitmapFactory.decodeFile(paths.get(i), options);
            if (photo != null) mPhotos.add(photo);
        }
        if (mPhotos.isEmpty()) {
            mView.onPreparedError();
            return;
        }
        player = new PhotoMoviePlayer();
        if (musicUri != null) player.setMusic(context, musicUri);
        movieRenderer = new GLMovieRenderer(mView.getGLTextureView());
        movieRenderer.show(mPhotos.get(0));
        mView.onPreparedPhoto(mPhotos.size(), mPhotos.size());
    }

    public void setMovieType(PhotoMovieFactory.PhotoMovieType type) {
        movieType = type;
    }

    public void saveVideo(SaveCallback callback) {
        callback.onStart();
        if (mPhotos.isEmpty()) {
            callback.onFinish(false, null);
            return;
        }
        File out = new File(PathUtils.getInternalAppFilesPath() + "/movie", System.currentTimeMillis() + ".mp4");
        try {
            Bitmap first = movieRenderer.render(mPhotos.get(0));
            MovieWriter writer = new MovieWriter(out, first.getWidth(), first.getHeight(), FPS);
            Bitmap previous = null;
            for (int i = 0; i < mPhotos.size(); i++) {
                Bitmap frame = Bitmap.createScaledBitmap(movieRenderer.render(mPhotos.get(i)), first.getWidth(), first.getHeight(), true);
                for (int k = 1; previous != null && k <= TRANSITION_FRAMES; k++) {
                    writer.addFrame(transition(previous, frame, k / (TRANSITION_FRAMES + 1f)));
                }
                for (int k = 0; k < FPS; k++) writer.addFrame(frame);
                previous = frame;
                callback.onProgress((i + 1) * 100 / mPhotos.size());
            }
            if (musicUri != null) addSound(writer);
            writer.finish();
            callback.onFinish(true, out.getPath());
        } catch (IOException | RuntimeException e) {
            out.delete();
            callback.onFinish(false, null);
        }
    }

    /** A frame of the movie type's change from one photo to the next, done to the fraction t. */
    private Bitmap transition(Bitmap from, Bitmap to, float t) {
        int width = from.getWidth();
        int height = from.getHeight();
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect inner = new Rect(Math.round(width * (1 - t) / 2), Math.round(height * (1 - t) / 2),
                Math.round(width * (1 + t) / 2), Math.round(height * (1 + t) / 2));
        switch (movieType) {
            case HORIZONTAL_TRANS:
                canvas.drawBitmap(from, -t * width, 0, paint);
                canvas.drawBitmap(to, (1 - t) * width, 0, paint);
                break;
            case VERTICAL_TRANS:
                canvas.drawBitmap(from, 0, -t * height, paint);
                canvas.drawBitmap(to, 0, (1 - t) * height, paint);
                break;
            case GRADIENT:
                canvas.drawBitmap(from, 0, 0, paint);
                paint.setAlpha(Math.round(255 * t));
                canvas.drawBitmap(to, 0, 0, paint);
                break;
            case WINDOW:
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.drawBitmap(to, inner, inner, paint);
                break;
            default:
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.drawBitmap(to, null, inner, paint);
                break;
        }
        return frame;
    }

    /** Adds the music's WAV samples, as 16-bit PCM, up to the movie's length. */
    private void addSound(MovieWriter writer) throws IOException {
        byte[] wav;
        try (InputStream in = context.getContentResolver().openInputStream(musicUri)) {
            wav = in.readAllBytes();
        }
        WavHeader header = WavHeader.readChannel(Channels.newChannel(new ByteArrayInputStream(wav)));
        AudioFormat format = header.getFormat();
        int bytes = format.getSampleSizeInBits() / 8;
        long available = Math.min(header.dataSize, wav.length - header.dataOffset) / bytes;
        int samples = (int) Math.min(available, (long) format.getSampleRate() * format.getChannels() * writer.durationMs() / 1000);
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer data = ByteBuffer.wrap(wav, header.dataOffset, samples * bytes).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            pcm.putShort(bytes == 1 ? (short) (((data.get() & 0xFF) - 128) << 8) : data.getShort());
        }
        pcm.flip();
        writer.addSound(new AudioFormat(format.getSampleRate(), 16, format.getChannels(), true, false), pcm);
    }

    public void handleSaveFailure() {
        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
