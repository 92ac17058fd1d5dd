/*
 * Stand-in for pmu's photo movie presenter: loads the photos into the renderer stand-in, keeps the
 * movie type and music, and saves the movie as an MP4 of the filtered photos (one second each,
 * without sound) under the app's files folder.
 */
package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.x;
import com.stark.photomovie.MovieWriter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoMoviePresenter {
    public Context context;
    public PhotoMoviePlayer player;
    public GLMovieRenderer movieRenderer;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
    public Uri musicUri;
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
        List<Bitmap> frames = new ArrayList<>();
        for (Bitmap photo : mPhotos) frames.add(movieRenderer.render(photo));
        File out = new File(x.c() + "/movie", System.currentTimeMillis() + ".mp4");
        try {
            MovieWriter.write(out, frames, 5, 5, (done, total) -> callback.onProgress(done * 100 / total));
            callback.onFinish(true, out.getPath());
        } catch (IOException e) {
            callback.onFinish(false, null);
        }
    }

    public void handleSaveFailure() {
        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
