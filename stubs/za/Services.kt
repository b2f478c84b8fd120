// Stand-ins for two Mobile Ads services (shrunk za.u_2, za.y_2; the SDK is not served) that
// app.media.ServiceFactory kinds 1 and 2 build: holders of what they are built from.
@file:Suppress("ClassName")
package za

import android.content.Context
import com.google.android.gms.internal.ads.mc0
import com.google.android.gms.internal.ads.tv

class u_2(@JvmField val context: Context, @JvmField val experimentIds: ArrayList<*>, @JvmField val versionInfo: ta.a_2)

class y_2(@JvmField val context: Context, @JvmField val dependency: mc0, @JvmField val value: tv)
