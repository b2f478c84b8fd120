// Stand-ins for the Mobile Ads SDK's AdView and AdSize under the invented names
// app.ads.BannerAdView / BannerAdSize: the stand-in AdView, and banner = AdSize.BANNER.
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdView(context: Context) : AdView(context)

object BannerAdSize {
    @JvmField val banner: AdSize = AdSize.BANNER
}
