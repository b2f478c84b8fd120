// Stand-in for core-splashscreen's Impl31 hierarchy listener (invented name
// app.splash.listeners.SplashHierarchyListener): once the system's SplashScreenView is added to
// the decor view, it stops listening.
package app.splash.listeners

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import app.splash.CanvasWrapper

class SplashHierarchyListener(@JvmField val helper: CanvasWrapper) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (Build.VERSION.SDK_INT >= 31 && child is SplashScreenView) {
            (helper.activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
