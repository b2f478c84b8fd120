// Part of the Mobile Ads stand-in (not served): the plain placeholder a full-screen ad shows, a
// full-screen dialog reading "Ad" with a close button; it also closes itself after two seconds.
// It reports shown, then (for rewarded ads) the reward, then dismissed, in the real SDK's order.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

internal object FullScreenPlaceholder {
    fun show(activity: Activity, title: String, callback: FullScreenContentCallback?, onReward: (() -> Unit)?) {
        if (activity.isFinishing) {
            callback?.onAdFailedToShowFullScreenContent(AdError(0, "The activity is finishing", "com.google.android.gms.ads"))
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.DKGRAY)
            addView(TextView(activity).apply {
                text = title
                setTextColor(Color.WHITE)
                textSize = 24f
                gravity = Gravity.CENTER
            })
            addView(Button(activity).apply {
                text = "Close"
                setOnClickListener { dialog.dismiss() }
            })
        }
        dialog.setContentView(layout, ViewGroup.LayoutParams(-1, -1))
        dialog.setCancelable(true)
        var rewarded = false
        dialog.setOnDismissListener {
            if (!rewarded && onReward != null) {
                rewarded = true
                onReward()
            }
            callback?.onAdDismissedFullScreenContent()
        }
        dialog.show()
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 2000L)
    }
}
