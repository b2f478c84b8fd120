// Stand-in for NavControllerSaver's save lambda (shrunk l7.o_2.w): (SaverScope, NavHostController)
// -> navController.saveState().
@file:Suppress("ClassName")
package l7

import androidx.navigation.NavController

class o_2 : si.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = (p2 as NavController).saveState()

    companion object {
        @JvmField val w = o_2()
    }
}
