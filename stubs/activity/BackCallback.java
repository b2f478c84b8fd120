// Stand-in for the back callback androidx.activity registers with the platform dispatcher on API 33+
// (shrunk activity.BackCallback): the real android.window.OnBackInvokedCallback it hands on to.
package activity;

public interface BackCallback extends android.window.OnBackInvokedCallback {
}
