// Stand-in for material3's InteractiveComponentSizeKt (shrunk r0.g3_2): a = its first static, the
// REAL MinimumInteractiveTopAlignmentLine (internal, public in bytecode) in an e2.o_2 holder.
@file:Suppress("ClassName")
package r0

import androidx.compose.ui.layout.HorizontalAlignmentLine

object g3_2 {
    @JvmField val a: e2.o_2 = e2.o_2(
        RealCall.call("androidx.compose.material3.InteractiveComponentSizeKt", "getMinimumInteractiveTopAlignmentLine", null)
            as HorizontalAlignmentLine,
    )
}
