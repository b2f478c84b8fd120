/*
 * Finds the owner for the current composition in three steps: the value provided for OwnerLocal
 * (built from NULL_FACTORY_TWO, whose invoke returns null), then the first match among LocalView's
 * parents, then the first ContextWrapper in LocalContext's chain that is also the owner type. It
 * returns null if all three fail, and each Y call is paired with a later p(false).
 */
package app.pager

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.compat.k0_2
import app.compat.l0_2
import r0.a7_2
import w0.z_2

/** activity-compose's LocalOnBackPressedDispatcherOwner: its local and its current-owner lookup. */
object ActivityResolver {

    @JvmField
    val OwnerLocal = z_2(IdFactory.NULL_FACTORY_TWO)

    @JvmStatic
    fun resolveActivity(composer: w0.l_2): k0_2? {
        val composerImpl = composer as w0.o_2
        composerImpl.Y(-2068013981)
        var owner = composerImpl.k(OwnerLocal) as k0_2?
        composerImpl.Y(1680121597)
        var context: Context? = null
        if (owner == null) {
            // Search up the view tree for an attached owner.
            val view = composerImpl.k(LocalView) as View
            val parents = zi.h_2.d(view, l0_2.y)
            val owners = zi.j(parents, l0_2.z, 1)
            val found = aj.c_2(owners, a7_2(21), 1)
            val iterator = zi.e_2(found)
            // Only the first match is taken; an empty sequence leaves owner null.
            owner = (if (!iterator.hasNext()) null else iterator.next()) as k0_2?
        }
        composerImpl.p(false)
        if (owner == null) {
            // Otherwise walk the chain of context wrappers.
            var current = composerImpl.k(LocalContext) as Context?
            while (current is ContextWrapper) {
                if (current is k0_2) {
                    context = current
                    break
                }
                // A base context that is not a wrapper ends the loop with context still null.
                current = current.baseContext
            }
            owner = context as k0_2?
        }
        composerImpl.p(false)
        return owner
    }
}
