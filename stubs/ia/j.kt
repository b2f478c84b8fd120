// Stand-in for the Mobile Ads SDK's BaseAdView (shrunk ia.j; not served): the stand-in AdView.
package ia

import android.content.Context

open class j(context: Context) : com.google.android.gms.ads.AdView(context) {
    /** loadAd(request) */
    fun b(request: Any?) = loadAd(request as com.google.android.gms.ads.AdRequest)
}
