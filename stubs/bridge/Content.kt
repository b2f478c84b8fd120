// Bridge helper (no shrunk name): turns a project content lambda (called with a w0.o_2) into the
// Function2/3/4 real Compose calls with its real Composer. An e1.e_2 already is one. The adapters
// compare equal when their blocks do, so real composables can still skip.
package bridge

import androidx.compose.runtime.Composer
import w0.o_2

@Suppress("UNCHECKED_CAST")
object Content {
    @JvmStatic fun wrap2(block: Any?): Function2<Composer, Int, Unit> = when (block) {
        is e1.e_2 -> block as Function2<Composer, Int, Unit>
        else -> Content2(block)
    }

    @JvmStatic fun wrap3(block: Any?): Function3<Any?, Composer, Int, Unit> = when (block) {
        is e1.e_2 -> block as Function3<Any?, Composer, Int, Unit>
        else -> Content3(block)
    }

    @JvmStatic fun wrap4(block: Any?): Function4<Any?, Any?, Composer, Int, Unit> = when (block) {
        is e1.e_2 -> block as Function4<Any?, Any?, Composer, Int, Unit>
        else -> Content4(block)
    }

    private class Content2(val block: Any?) : Function2<Composer, Int, Unit> {
        override fun invoke(c: Composer, changed: Int) {
            (block as Function2<Any?, Any?, Any?>?)?.invoke(o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content2 && other.block == block
        override fun hashCode() = block.hashCode()
    }

    private class Content3(val block: Any?) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(p: Any?, c: Composer, changed: Int) {
            (block as Function3<Any?, Any?, Any?, Any?>?)?.invoke(p, o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content3 && other.block == block
        override fun hashCode() = block.hashCode()
    }

    private class Content4(val block: Any?) : Function4<Any?, Any?, Composer, Int, Unit> {
        override fun invoke(p: Any?, q: Any?, c: Composer, changed: Int) {
            (block as Function4<Any?, Any?, Any?, Any?, Any?>?)?.invoke(p, q, o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content4 && other.block == block
        override fun hashCode() = block.hashCode()
    }
}
