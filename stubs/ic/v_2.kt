// Stand-in for a merged class (shrunk ic.v_2; libraries not served): v_2(kind 18) is graphics-core's
// single buffered preservation strategy (an o4.d_2); v_2(context) is media3's WakeLockManagerInternal
// (newer than the served 1.4.1), which holds the application context its wake lock comes from.
@file:Suppress("ClassName")
package ic

import android.content.Context

class v_2 private constructor(@JvmField val kind: Int, @JvmField val context: Context?) : o4.d_2 {
    constructor(kind: Int) : this(kind, null)
    constructor(context: Context) : this(-1, context)
}
