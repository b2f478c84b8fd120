/*
 * Formats a packed ARGB color as an rgba() string; alpha 0–255 becomes a three-decimal fraction,
 * so 128 gives 0.502.
 */
package app.core;

import android.graphics.Color;

import java.util.Locale;

public abstract class ColorFormatter {
    public static String toRgbaString(int color) {
        String environmentSummary = mediautil.Environment.summary;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }
}
