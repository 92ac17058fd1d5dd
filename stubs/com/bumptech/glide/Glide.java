/*
 * Stand-in for Glide: loads a file path, resource id or bitmap at once on the calling thread,
 * into an ImageView or as a bitmap scaled to fit a size; a video file shows its first frame.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.stark.photomovie.MovieReader;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class Glide {
    private final Context mContext;
    private Object mModel;

    private Glide(Context context) {
        mContext = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide asBitmap() {
        return this;
    }

    public Glide load(Object model) {
        mModel = model;
        return this;
    }

    private Bitmap decode() {
        if (mModel instanceof Bitmap) return (Bitmap) mModel;
        if (mModel instanceof Integer) return BitmapFactory.decodeResource(mContext.getResources(), (Integer) mModel);
        if (!(mModel instanceof String)) return null;
        Bitmap photo = BitmapFactory.decodeFile((String) mModel);
        return photo != null ? photo : MovieReader.firstFrame((String) mModel);
    }

    public void into(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap != null) view.setImageBitmap(bitmap);
    }

    public Future<Bitmap> submit(int width, int height) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return CompletableFuture.completedFuture(bitmap);
    }
}
