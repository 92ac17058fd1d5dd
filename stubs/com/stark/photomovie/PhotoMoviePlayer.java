/*
 * Stand-in for photomovie's player: keeps the soundtrack chosen for the movie.
 */
package com.stark.photomovie;

import android.content.Context;
import android.net.Uri;

public class PhotoMoviePlayer {
    private Uri mMusic;

    public void setMusic(Context context, Uri uri) {
        mMusic = uri;
    }

    public Uri getMusic() {
        return mMusic;
    }
}
