// Stand-ins for androidx.compose.ui.text.input names: w2.v_2 = TextInputService and w2.j = ImeOptions
// (typealiases, the real classes), w2.o_2 = an OffsetMapping holder (b = originalToTransformed).
@file:Suppress("ClassName")
package w2

import androidx.compose.ui.text.input.OffsetMapping

typealias v_2 = androidx.compose.ui.text.input.TextInputService
typealias j = androidx.compose.ui.text.input.ImeOptions

class o_2(@JvmField val real: OffsetMapping) {
    fun b(offset: Int): Int = real.originalToTransformed(offset)
}
