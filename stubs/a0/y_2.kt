// Stand-in for androidx.compose.foundation.layout.ColumnScope merged with ColumnScopeInstance
// (shrunk a0.y_2; y_2.a the instance). An interface extending the real ColumnScope; real content
// scopes are wrapped (content(...)) before they reach project lambdas typed y_2.
package a0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

@Suppress("ClassName", "UNCHECKED_CAST")
interface y_2 : ColumnScope {
    companion object {
        @JvmField val a: y_2 = ColumnScopeRef(Scopes.column())

        @JvmStatic fun wrap(scope: ColumnScope): y_2 = scope as? y_2 ?: ColumnScopeRef(scope)

        /** a project (scope, composer, changed) lambda as real ColumnScope content */
        @JvmStatic fun content(block: Any?): Function3<ColumnScope, Composer, Int, Unit>? =
            if (block == null) null else Content(block)
    }

    private class Content(val block: Any) : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, c: Composer, changed: Int) {
            val wrapped = wrap(scope)
            if (block is e1.e_2) block.invoke(wrapped, c, changed)
            else (block as Function3<Any?, Any?, Any?, Any?>).invoke(wrapped, w0.o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content && other.block == block
        override fun hashCode() = block.hashCode()
    }
}

class ColumnScopeRef(@JvmField val real: ColumnScope) : y_2, ColumnScope by real {
    override fun equals(other: Any?) = other is ColumnScopeRef && other.real == real
    override fun hashCode() = real.hashCode()
}
