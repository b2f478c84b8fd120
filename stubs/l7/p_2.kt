// Stand-in for NavControllerSaver's restore lambda (shrunk l7.p_2(context, kind)): a new
// k7.f0_2 (createNavController) with the saved Bundle restored.
@file:Suppress("ClassName")
package l7

import android.content.Context
import android.os.Bundle

class p_2(@JvmField val context: Context, @JvmField val kind: Int) : si.c_2 {
    override fun invoke(p1: Any?): Any? = k7.f0_2(context).apply { restoreState(p1 as Bundle?) }
}
