// Stand-in for navigation-compose's rememberNavController init lambda (shrunk l7.q_2(context, kind)):
// createNavController(context), a k7.f0_2 (real NavHostController with the compose navigators).
@file:Suppress("ClassName")
package l7

import android.content.Context

class q_2(@JvmField val context: Context, @JvmField val kind: Int) : si.a_2 {
    override fun invoke(): Any? = k7.f0_2(context)
}
