/*
 * Tracks the times of recent frames whose format field is -1 and warns when five of them fall
 * within five seconds. frameTimes holds at most five timestamps. lastWarningMillis starts at -1 so
 * the first burst warns at once and later ones are throttled.
 */
package vision;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import lb.z_2;

public final class BitmapFrameChecker {
    public static final gd.b_2 logger;
    public final LinkedList frameTimes;
    public long lastWarningMillis;

    static
    {
        logger = new gd.b_2("StreamingFormatChecker");
    }

    public BitmapFrameChecker()
    {
        this.frameTimes = new LinkedList();
        this.lastWarningMillis = -1L;
    }

    // Warns when five Bitmap frames arrive within five seconds, at most once every five seconds.
    public final void checkFrame(xe.a_2 frame)
    {
        // Frames with any other format return here and leave the history untouched.
        if (frame.e != -1) return;
        // elapsedRealtime is monotonic, so changing the wall clock cannot shift the window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long l = elapsedRealtime;
        LinkedList times = this.frameTimes;
        times.add(l);
        // The oldest entry is dropped after each add. With fewer than five entries, nothing is
        // checked.
        if (times.size() > 5) times.removeFirst();
        if (times.size() != 5) return;
        Long l1 = (Long) times.peekFirst();
        z_2.h(l1);
        // Example: an oldest entry at 10000 and now at 14999 gives 4999 ms, which counts as a
        // burst. At 15000 the 5000 ms span does not.
        if (elapsedRealtime - l1 >= 5000) return;
        long b1 = this.lastWarningMillis;
        // Example: after a warning at 20000, bursts before 25000 stay silent, and one at 25000
        // warns again.
        if (b1 == -1 || elapsedRealtime - b1 >= TimeUnit.SECONDS.toMillis(5)) {
            this.lastWarningMillis = elapsedRealtime;
            gd.b_2 checkerLogger = logger;
            // Level 5 is Log.WARN checked against the logger's a tag. When b is non-null, it is
            // prepended to the message.
            if (Log.isLoggable(checkerLogger.a, 5))
                    Log.w("StreamingFormatChecker",
                       (checkerLogger.b != null
                        ? checkerLogger.b.concat("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.")
                        : "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
        }
    }
}
