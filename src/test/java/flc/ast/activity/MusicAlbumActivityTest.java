/*
 * Makes a movie from three solid 64x64 photos handed over through MusicAlbumActivity's static
 * list. It picks a filter, a transition and a music track, saves, then decodes the MP4 to check
 * its frame count, greyness, a mid-fade colour and its audio track.
 */
package flc.ast.activity;

import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestMedia;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import miaoz.yayo.xjiayga.R;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {
    @Test
    public void greyFilteredMovieFadesBetweenThreePhotosWithMusic() throws Exception {
        String[] photos = {TestMedia.photo("r.png", Color.RED), TestMedia.photo("g.png", Color.GREEN), TestMedia.photo("b.png", Color.BLUE)};
        MusicAlbumActivity.musicAlbumList = Arrays.asList(photos);
        MusicAlbumActivity activity = Robolectric.setupActivity(MusicAlbumActivity.class);
        RecyclerView list = activity.mDataBinding.rvList;

        // One RecyclerView shows filters, transitions or music according to the last tab tapped,
        // so each tab tap comes before its pick from rows 1, 2 and 3.
        tap(activity.mDataBinding.llFilter);
        tap(list.getChildAt(1));
        tap(activity.mDataBinding.llTransition);
        tap(list.getChildAt(2));
        tap(activity.mDataBinding.llMusic);
        tap(list.getChildAt(3));

        tap(activity.mDataBinding.topPartStyle.tvSave);
        waitFor(() -> TestMedia.saved(".mp4").size() == 1);
        waitFor(() -> activity.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        File movie = TestMedia.saved(".mp4").get(0);
        List<Bitmap> frames = TestMedia.frames(movie);
        // 15 photo frames plus 6 fade frames: 3 × 5 + 2 × 3 = 21.
        assertEquals("three photos of five frames and two changes of three", 21, frames.size());
        int first = frames.get(0).getPixel(32, 32);
        assertTrue("grey frames have no colour", Math.abs(Color.red(first) - Color.green(first)) < 12 && Math.abs(Color.blue(first) - Color.green(first)) < 12);
        // Frames 0 to 4 are the first photo, 5 to 7 the fade and 8 the second photo, so frame 6 is
        // mid-fade and its green should sit near the mean of frames 0 and 8.
        int from = Color.green(first);
        int to = Color.green(frames.get(8).getPixel(32, 32));
        int fading = Color.green(frames.get(6).getPixel(32, 32));
        assertTrue("the fade is half-way between the photos", Math.abs(fading - (from + to) / 2) < 20 && Math.abs(to - from) > 60);
        // jcodec reads the MP4 container directly, and the channel is closed when the check ends.
        try (SeekableByteChannel channel = NIOUtils.readableChannel(movie)) {
            assertEquals("the music's sound", 1, MP4Demuxer.createMP4Demuxer(channel).getAudioTracks().size());
        }
    }
}
