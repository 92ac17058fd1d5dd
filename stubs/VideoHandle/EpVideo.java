/*
 * Stand-in for the ffmpeg editor's input video with its trim range, overlays and filter.
 */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String path;
    final List<EpDraw> draws = new ArrayList<>();
    String filter;
    long startMs;
    long endMs = Long.MAX_VALUE;

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    public EpVideo addFilter(String filter) {
        this.filter = filter;
        return this;
    }

    /** Keeps only the frames from startMs up to endMs. */
    public EpVideo clip(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        return this;
    }
}
