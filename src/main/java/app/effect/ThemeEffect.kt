package app.effect

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * The theme's side effect (DisposableEffect keyed on darkTheme); [kind] 2 is the only one: the
 * activity's status and navigation bars take light icons on a dark theme and dark icons on a
 * light one. Nothing to undo on dispose.
 */
class ThemeEffect(
    @JvmField val kind: Int,
    @JvmField val activity: Any?,
    @JvmField val darkTheme: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val window = (activity as Activity).window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !darkTheme
        controller.isAppearanceLightNavigationBars = !darkTheme
        return (p1 as w0.f0_2).onDispose {}
    }
}
