// Stand-in for core-splashscreen's keep-on-screen pre-draw listener (invented name
// app.splash.listeners.SplashPreDrawListener): it cancels each draw of the content view while the
// helper's condition holds, then removes itself and lets the first frame through.
package app.splash.listeners

import android.view.View
import android.view.ViewTreeObserver
import app.splash.CanvasWrapper

class SplashPreDrawListener(
    @JvmField val helper: CanvasWrapper,
    @JvmField val contentView: View,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (helper.shouldKeepOnScreen()) return false
        contentView.viewTreeObserver.removeOnPreDrawListener(this)
        if (helper.preDrawListener === this) helper.preDrawListener = null
        return true
    }
}
