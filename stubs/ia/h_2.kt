// Stand-in for the Mobile Ads SDK's AdView (shrunk ia.h_2; not served): b(request) = loadAd,
// a() = resume; the rest is the stand-in com.google.android.gms.ads.AdView.
package ia

import android.content.Context
import com.google.android.gms.ads.AdRequest

class h_2(context: Context) : j(context) {
    fun b(request: AdRequest) = loadAd(request)
    fun a() = resume()
}
