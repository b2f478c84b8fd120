// Stand-in for a Mobile Ads service (shrunk wb.e_2; the SDK is not served) that
// app.media.ServiceFactory kind 0 builds: a holder of its context and version info.
@file:Suppress("ClassName")
package wb

import android.content.Context

class e_2(@JvmField val context: Context, @JvmField val versionInfo: ta.a_2?)
