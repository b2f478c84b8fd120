// Stand-in for media3's WifiLockManagerInternal (shrunk ic.w_2(context); newer than the served 1.4.1):
// holds the application context its wifi lock comes from.
@file:Suppress("ClassName")
package ic

import android.content.Context

class w_2(@JvmField val context: Context)
