// Stand-in for Compose UI's ComposeScrollCaptureCallback (internal; shrunk n2.c_2): a = its
// image-request step (session, rect) giving the captured rect. They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package n2

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

class c_2 {
    companion object {
        @JvmStatic suspend fun a(callback: c_2, session: ScrollCaptureSession, rect: IntRect): IntRect =
            throw UnsupportedOperationException("library internal (n2.c_2) not carried over")
    }
}
