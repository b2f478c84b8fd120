// Stand-in for the Play review manager implementation (shrunk m3.h_2): the real ReviewManager with
// the main-thread handler (y) its launch flow posts results on.
@file:Suppress("ClassName")
package m3

import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewManager

class h_2(@JvmField val real: ReviewManager) : ReviewManager by real {
    @JvmField val y: Handler = Handler(Looper.getMainLooper())
}
