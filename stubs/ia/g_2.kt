// Stand-in for the Mobile Ads SDK's AdSize (shrunk ia.g_2; not served): i = BANNER, l = INVALID,
// d = the anchored-adaptive flag. It is the stand-in com.google.android.gms.ads.AdSize.
package ia

class g_2(width: Int, height: Int) : com.google.android.gms.ads.AdSize(width, height) {
    @JvmField var d: Boolean = false

    companion object {
        @JvmField val i = g_2(320, 50)
        @JvmField val l = g_2(0, 0)
    }
}
