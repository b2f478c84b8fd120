// Stand-in for the backend (shrunk d8.e_2) that app.collect.FlagProvider makes from a creation
// context (see c8): a holder of the context's four values.
@file:Suppress("ClassName")
package d8

import android.content.Context

class e_2(@JvmField val context: Context?, @JvmField val name: String?, @JvmField val z: u8.c_2?, @JvmField val w: Any?) : c8.d_2
