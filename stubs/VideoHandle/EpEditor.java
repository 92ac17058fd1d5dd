/*
 * Stand-in for the ffmpeg video editor, which is not rebuilt here: exec writes the output file
 * from the input video's bytes (overlays and filters are not rendered), reports full progress and
 * success, or failure when the input can't be read.
 */
package VideoHandle;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class EpEditor {
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        if (FileUtils.copy(new File(video.path), new File(option.outPath))) {
            listener.onProgress(1f);
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
