/*
 * Part of the photo movie stand-in: writes bitmaps as the frames of an H.264 MP4 file through
 * jcodec, each bitmap held for the given number of frames. Frames are scaled to the first
 * bitmap's even size.
 */
package com.stark.photomovie;

import android.graphics.Bitmap;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class MovieWriter {
    public interface Progress {
        void onFrame(int done, int total);
    }

    public static void write(File out, List<Bitmap> frames, int framesEach, int fps, Progress progress) throws IOException {
        out.getParentFile().mkdirs();
        int width = frames.get(0).getWidth() & ~1;
        int height = frames.get(0).getHeight() & ~1;
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(out, fps);
        int[] argb = new int[width * height];
        for (int i = 0; i < frames.size(); i++) {
            Bitmap.createScaledBitmap(frames.get(i), width, height, true).getPixels(argb, 0, width, 0, 0, width, height);
            Picture picture = Picture.create(width, height, ColorSpace.RGB);
            byte[] rgb = picture.getPlaneData(0);
            for (int p = 0; p < argb.length; p++) {
                rgb[3 * p] = (byte) (((argb[p] >> 16) & 0xFF) - 128);
                rgb[3 * p + 1] = (byte) (((argb[p] >> 8) & 0xFF) - 128);
                rgb[3 * p + 2] = (byte) ((argb[p] & 0xFF) - 128);
            }
            for (int k = 0; k < framesEach; k++) encoder.encodeNativeFrame(picture);
            if (progress != null) progress.onFrame(i + 1, frames.size());
        }
        encoder.finish();
    }
}
