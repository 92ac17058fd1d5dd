/*
 * Part of the video stand-ins: decodes an MP4 file's frames as bitmaps through jcodec, in order,
 * with the time of each, and tells the video's frame rate, frame count and length.
 */
package com.stark.photomovie;

import android.graphics.Bitmap;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.JCodecException;
import org.jcodec.api.PictureWithMetadata;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class MovieReader implements Closeable {
    private final SeekableByteChannel mChannel;
    private final FrameGrab mGrab;
    public final int fps;
    public final int frameCount;
    public final long durationMs;
    private long mTimeMs;

    public MovieReader(File file) throws IOException {
        mChannel = NIOUtils.readableChannel(file);
        try {
            mGrab = FrameGrab.createFrameGrab(mChannel);
        } catch (JCodecException | RuntimeException e) {
            mChannel.close();
            throw new IOException(e);
        }
        DemuxerTrackMeta meta = mGrab.getVideoTrack().getMeta();
        frameCount = meta.getTotalFrames();
        durationMs = Math.round(meta.getTotalDuration() * 1000);
        fps = Math.max(1, (int) Math.round(frameCount / Math.max(meta.getTotalDuration(), 0.001)));
    }

    /** The first frame of the video at the path, or null when it can't be read. */
    public static Bitmap firstFrame(String path) {
        try (MovieReader reader = new MovieReader(new File(path))) {
            return reader.next();
        } catch (IOException e) {
            return null;
        }
    }

    /** The next frame, or null after the last; timeMs() tells when it shows. */
    public Bitmap next() throws IOException {
        PictureWithMetadata frame;
        try {
            frame = mGrab.getNativeFrameWithMetadata();
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
        if (frame == null) return null;
        mTimeMs = Math.round(frame.getTimestamp() * 1000);
        Picture picture = frame.getPicture();
        Picture rgb = Picture.create(picture.getWidth(), picture.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(picture.getColor(), ColorSpace.RGB).transform(picture, rgb);
        int width = picture.getCroppedWidth();
        int height = picture.getCroppedHeight();
        byte[] data = rgb.getPlaneData(0);
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = 3 * ((y + picture.getStartY()) * picture.getWidth() + x + picture.getStartX());
                argb[y * width + x] = 0xFF000000 | ((data[i] + 128) << 16) | ((data[i + 1] + 128) << 8) | (data[i + 2] + 128);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(argb, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public long timeMs() {
        return mTimeMs;
    }

    @Override
    public void close() throws IOException {
        mChannel.close();
    }
}
