// Stand-ins for material3's snackbar fade state (FadeInFadeOutWithScale): r0.p8_2 = SnackbarData (the
// real interface, the key), r0.n2_2 = one animated item (a = key, b = its content), r0.o2_2 = the
// state (a = current key, b = items, c = the scope to invalidate: c.b?.q(scope, null) =
// invalidate). r0.k4_2 = ModalBottomSheet's sheet-motion launch blocks on a p7 (kind 1 hide, kind 6
// expand, others partialExpand). Hand on to the real SnackbarData, RecomposeScope and SheetState.
@file:Suppress("ClassName")
package r0

import androidx.compose.runtime.RecomposeScope

typealias p8_2 = androidx.compose.material3.SnackbarData

class n2_2(@JvmField val a: Any?, @JvmField val b: Any?)

class o2_2 {
    @JvmField var a: Any? = null
    @JvmField val b: MutableList<n2_2> = ArrayList()
    @JvmField var c: Scope? = null

    class Scope(@JvmField val real: RecomposeScope) {
        val b: Scope get() = this
        fun q(scope: Any?, instance: Any?) = real.invalidate()
    }
}

class k4_2(val sheet: p7, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            1 -> sheet.hide()
            6 -> sheet.expand()
            else -> sheet.partialExpand()
        }
    }
}
