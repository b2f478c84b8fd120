// Bridge helper (no shrunk name): turns a project content lambda (called with a w0.o_2) into the
// Function2/3/4 real Compose calls with its real Composer. An e1.e_2 already is one.
package bridge

import androidx.compose.runtime.Composer
import w0.o_2

@Suppress("UNCHECKED_CAST")
object Content {
    @JvmStatic fun wrap2(block: Any?): Function2<Composer, Int, Unit> = when (block) {
        null -> { _, _ -> }
        is e1.e_2 -> block as Function2<Composer, Int, Unit>
        else -> { c, changed -> (block as Function2<Any?, Any?, Any?>).invoke(o_2.wrap(c), changed) }
    }

    @JvmStatic fun wrap3(block: Any?): Function3<Any?, Composer, Int, Unit> = when (block) {
        null -> { _, _, _ -> }
        is e1.e_2 -> block as Function3<Any?, Composer, Int, Unit>
        else -> { p, c, changed -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(p, o_2.wrap(c), changed) }
    }

    @JvmStatic fun wrap4(block: Any?): Function4<Any?, Any?, Composer, Int, Unit> = when (block) {
        null -> { _, _, _, _ -> }
        is e1.e_2 -> block as Function4<Any?, Any?, Composer, Int, Unit>
        else -> { p, q, c, changed -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p, q, o_2.wrap(c), changed) }
    }
}
