/*
 * Stand-in for cameraview's CameraView. There is no camera device here: this plain stand-in
 * "sees" a fixed scene (a colour gradient with a disc), shows it as its preview, and gives it, drawn
 * through the colour filter set on the view as the preview is, as a JPEG picture or as a short MP4
 * video written through the photo movie stand-in's encoder.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.otaliastudios.cameraview.size.Size;
import com.stark.photomovie.MovieWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends ImageView {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private final List<CameraListener> mListeners = new ArrayList<>();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageBitmap(scene());
    }

    private static Bitmap scene() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, WIDTH, HEIGHT, Color.rgb(40, 120, 200), Color.rgb(240, 200, 80), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, WIDTH, HEIGHT, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(200, 60, 60));
        canvas.drawCircle(WIDTH / 2f, HEIGHT / 2f, HEIGHT / 4f, paint);
        return bitmap;
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    /** The scene as the preview shows it, through the view's colour filter. */
    private Bitmap capture() {
        Bitmap bitmap = scene();
        Paint paint = new Paint();
        paint.setColorFilter(getColorFilter());
        new Canvas(bitmap).drawBitmap(scene(), 0, 0, paint);
        return bitmap;
    }

    public void takePicture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        capture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        PictureResult result = new PictureResult(out.toByteArray(), new Size(WIDTH, HEIGHT));
        for (CameraListener listener : mListeners) listener.onPictureTaken(result);
    }

    public void takeVideo(File file) throws IOException {
        MovieWriter writer = new MovieWriter(file, 320, 240, 10);
        Bitmap frame = capture();
        for (int i = 0; i < 10; i++) writer.addFrame(frame);
        writer.finish();
        for (CameraListener listener : mListeners) listener.onVideoTaken(file);
    }
}
