// Stand-in for the Mobile Ads SDK's AdView (not served): loadAd shows a plain grey placeholder
// labelled "Ad" of the set size and reports onAdLoaded to the listener, as the SDK does on a fill.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

open class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
        private set
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoading: Boolean = false
        private set

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdRequest) {
        isLoading = true
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            removeAllViews()
            val size = adSize ?: AdSize.BANNER
            val label = TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.DKGRAY)
                setBackgroundColor(Color.LTGRAY)
            }
            addView(label, LayoutParams(size.getWidthInPixels(context), size.getHeightInPixels(context), Gravity.CENTER))
            adListener?.onAdLoaded()
            adListener?.onAdImpression()
        }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {
        removeAllViews()
        adListener = null
    }
}
