package flc.ast.activity;

import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.TestMedia;

import miaoz.yayo.xjiayga.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {
    private String video;

    @Before
    public void makeVideo() throws Exception {
        video = TestMedia.video("v.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Taps save and checks that one new video reaches the gallery with the success toast. */
    private void saveReachesGallery(Activity activity, View save) throws Exception {
        tap(save);
        waitFor(() -> TestMedia.saved(".mp4", video).size() == 1 && activity.isFinishing());
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(TestMedia.saved(".mp4", video).get(0).length() > 0);
    }

    @Test
    public void trimNeedsARangeThenSavesTheClip() throws Exception {
        VideoTailorActivity.videoTailorPath = video;
        VideoTailorActivity.videoTailorDuration = 1000;
        VideoTailorActivity activity = Robolectric.setupActivity(VideoTailorActivity.class);
        tap(activity.mDataBinding.itemTopPartStyle.tvSave);
        assertEquals(activity.getString(R.string.video_tailor_tips), ShadowToast.getTextOfLatestToast());
        View track = activity.mDataBinding.trackView;
        long now = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, track.getWidth() * 0.8f, 5, 0));
        saveReachesGallery(activity, activity.mDataBinding.itemTopPartStyle.tvSave);
    }

    @Test
    public void captionNeedsTextThenExportsTheVideo() throws Exception {
        VideoTextActivity.videoTextPath = video;
        VideoTextActivity activity = Robolectric.setupActivity(VideoTextActivity.class);
        tap(activity.mDataBinding.ivVideoTextRight);
        assertEquals(activity.getString(R.string.et_text_content_tips), ShadowToast.getTextOfLatestToast());
        activity.mDataBinding.etVideoText.setText("Hello");
        tap(activity.mDataBinding.ivVideoTextRight);
        assertEquals("Hello", activity.mDataBinding.tvVideoTextSticker.getText().toString());
        saveReachesGallery(activity, activity.mDataBinding.includeTitle.tvSave);
    }

    @Test
    public void pickedFilterIsAppliedAndSaved() throws Exception {
        VideoFilterActivity.videoFilterPath = video;
        VideoFilterActivity activity = Robolectric.setupActivity(VideoFilterActivity.class);
        tap(activity.mDataBinding.rvFilter.getChildAt(2));
        saveReachesGallery(activity, activity.mDataBinding.itemTopPartStyle.tvSave);
    }
}
