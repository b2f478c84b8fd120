// Stand-in for a shrunk merged suspend-lambda class of material3 (mg.f_2(state, value, completion,
// kind)). Kind 2: ModalBottomSheet's drag end, SheetState.settle(velocity) on the real sheet state
// (internal in material3: reached through its public bytecode name).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package mg

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class f_2(@JvmField val state: Any?, @JvmField val value: Float, completion: Any?, @JvmField val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val sheet = (state as r0.p7).real
        val settle = sheet.javaClass.methods.first { it.name.startsWith("settle") && it.parameterCount == 2 }
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> settle.invoke(sheet, value, cont) }
    }
}
