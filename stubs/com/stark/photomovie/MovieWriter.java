/*
 * Part of the video stand-ins: writes bitmaps as the frames of an H.264 MP4 file through jcodec,
 * each scaled to the movie's even size, with an optional PCM sound track.
 */
package com.stark.photomovie;

import android.graphics.Bitmap;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieWriter {
    private final SeekableByteChannel mChannel;
    private final MP4Muxer mMuxer;
    private final H264Encoder mEncoder = H264Encoder.createH264Encoder();
    private final int mWidth;
    private final int mHeight;
    private final int mFps;
    private final Picture mRgb;
    private final Picture mYuv;
    private final ByteBuffer mBuffer;
    private MuxerTrack mVideo;
    private int mFrameNo;

    public MovieWriter(File out, int width, int height, int fps) throws IOException {
        out.getParentFile().mkdirs();
        mWidth = Math.max(2, width & ~1);
        mHeight = Math.max(2, height & ~1);
        mFps = fps;
        mChannel = NIOUtils.writableChannel(out);
        mMuxer = MP4Muxer.createMP4MuxerToChannel(mChannel);
        mRgb = Picture.create(mWidth, mHeight, ColorSpace.RGB);
        mYuv = Picture.create(mWidth, mHeight, ColorSpace.YUV420J);
        mBuffer = ByteBuffer.allocate(mWidth * mHeight * 6 + 4096);
    }

    /** Adds the bitmap as the next frame, held for 1 / fps seconds. */
    public void addFrame(Bitmap frame) throws IOException {
        int[] argb = new int[mWidth * mHeight];
        Bitmap.createScaledBitmap(frame, mWidth, mHeight, true).getPixels(argb, 0, mWidth, 0, 0, mWidth, mHeight);
        byte[] rgb = mRgb.getPlaneData(0);
        for (int p = 0; p < argb.length; p++) {
            rgb[3 * p] = (byte) (((argb[p] >> 16) & 0xFF) - 128);
            rgb[3 * p + 1] = (byte) (((argb[p] >> 8) & 0xFF) - 128);
            rgb[3 * p + 2] = (byte) ((argb[p] & 0xFF) - 128);
        }
        ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J).transform(mRgb, mYuv);
        mBuffer.clear();
        VideoEncoder.EncodedFrame encoded = mEncoder.encodeFrame(mYuv, mBuffer);
        if (mVideo == null) {
            mVideo = mMuxer.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(new Size(mWidth, mHeight), ColorSpace.YUV420J));
        }
        mVideo.addFrame(Packet.createPacket(encoded.getData(), mFrameNo, mFps, 1, mFrameNo,
                encoded.isKeyFrame() ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
        mFrameNo++;
    }

    /** The length of the frames written so far, in ms. */
    public long durationMs() {
        return mFrameNo * 1000L / mFps;
    }

    /** Adds a sound track of these PCM samples. */
    public void addSound(AudioFormat format, ByteBuffer samples) throws IOException {
        mMuxer.addPCMAudioTrack(format).addSamples(samples);
    }

    public void finish() throws IOException {
        try {
            mMuxer.finish();
        } finally {
            mChannel.close();
        }
    }
}
