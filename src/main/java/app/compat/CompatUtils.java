/*
 * Thin static wrappers around newer Android APIs: class-typed parcelable lookups on an Intent,
 * BoringLayout measuring and building with fallback line spacing on, casts to accessibility and
 * back-invocation callback types, and registration of a back callback. Each method makes one
 * platform call and shares no state with the others.
 */
package app.compat;

import android.content.Intent;
import android.net.Uri;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import activity.BackCallback;

public abstract class CompatUtils {
    /**
     * Uses the class-typed getParcelableExtra overload and returns the Uri as a plain Object,
     * which is null when the extra is absent.
     */
    public static Object getStreamExtra(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence sequence, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Passing null metrics lets isBoring allocate a fresh Metrics; null comes back when the
        // text cannot use a single-line boring layout.
        return BoringLayout.isBoring(sequence, paint, heuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence sequence, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra spacing 0.0 add no line spacing; the final true enables
        // fallback line spacing, matching createBoringMetrics.
        return new BoringLayout(sequence, paint, width, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object o) {
        // Unchecked cast; a non-listener object throws ClassCastException here, not at the call
        // site.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener)o;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object o) {
        return (OnBackInvokedCallback)o;
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Same typed lookup as getStreamExtra, for a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Registers at priority 1000000; callbacks with higher priority receive the back event
        // before lower ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
