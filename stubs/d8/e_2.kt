// Stand-in for datatransport's backend (shrunk d8.e_2; datatransport is not served) that
// app.collect.FlagProvider makes: a holder of the creation context's values.
@file:Suppress("ClassName")
package d8

import android.content.Context

class e_2(@JvmField val context: Context?, @JvmField val name: String?, @JvmField val z: u8.c_2?, @JvmField val w: Any?) : c8.d_2
