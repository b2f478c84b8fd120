// Stand-in for core-splashscreen's SplashScreen (its API 31+ implementation, Impl31) under the name
// app.splash.CanvasWrapper. The activity does the install steps itself (post-splash theme, the
// decor view's hierarchy listener, the content view's pre-draw listener); this holds what they
// share: the real SplashScreen.KeepOnScreenCondition and the two listeners.
package app.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import app.splash.listeners.SplashHierarchyListener
import app.splash.listeners.SplashPreDrawListener

class CanvasWrapper(@JvmField val activity: Activity) {
    /** Holds the first frame back while it answers true; null never holds it. */
    var keepOnScreenCondition: SplashScreen.KeepOnScreenCondition? = null

    val hierarchyChangeListener: Any = SplashHierarchyListener(this)

    var preDrawListener: SplashPreDrawListener? = null

    fun shouldKeepOnScreen(): Boolean = keepOnScreenCondition?.shouldKeepOnScreen() == true
}
