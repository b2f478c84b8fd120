// Stand-in for com.apkmanager.dialog.abror (a third-party dialog injected into the build; not
// served): sD(activity) does nothing visible.
package com.apkmanager.dialog

import android.app.Activity

object abror {
    @JvmStatic
    fun sD(activity: Activity) {}
}
