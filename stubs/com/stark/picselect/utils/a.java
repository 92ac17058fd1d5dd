/*
 * Stand-in for picselect's media loader: scans the public Pictures, DCIM and Movies folders for
 * photos and videos of the asked kind, newest first; a video's duration comes from its metadata, or
 * from the file itself when the media framework reports none.
 */
package com.stark.picselect.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.stark.photomovie.MovieReader;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class a {
    private static final String[] FOLDERS = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES};

    public static List<SelectMediaEntity> a(Context context, com.stark.picselect.config.a.a_2 kind) {
        List<File> files = new ArrayList<>();
        for (String folder : FOLDERS) collect(Environment.getExternalStoragePublicDirectory(folder), files);
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (name.matches(".*\\.(png|jpe?g|webp|bmp)") && kind != com.stark.picselect.config.a.a_2.VIDEO) {
                list.add(new SelectMediaEntity(file.getPath(), MediaType.Type.IMAGE, 0));
            } else if (name.matches(".*\\.(mp4|3gp|mkv|webm)") && kind != com.stark.picselect.config.a.a_2.PHOTO) {
                list.add(new SelectMediaEntity(file.getPath(), MediaType.Type.VIDEO, duration(file)));
            }
        }
        return list;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collect(child, out);
            else out.add(child);
        }
    }

    private static long duration(File file) {
        long known = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) known = Long.parseLong(value);
        } catch (RuntimeException e) {
            // no metadata: the file itself is read below
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
        if (known > 0) return known;
        try (MovieReader reader = new MovieReader(file)) {
            return reader.durationMs;
        } catch (IOException e) {
            return 0;
        }
    }
}
