// Stand-ins for foundation layout pieces under readable names in package layout: BoxPolicies
// (boxPolicy = the remembered Box measure policy, a0.r_2.d; box = Box(modifier), a0.r_2.a),
// ColumnPolicies.columnPolicy (a0.v_2.a), ColumnScopeImpl.INSTANCE (ColumnScopeInstance, a0.y_2.a),
// IntrinsicSize / PaddingValues / VerticalArrangement (the real types), LayoutLambdas(5, slots) =
// the content of a multi-content Layout (each slot's content in order, composer handed on).
package layout

typealias IntrinsicSize = androidx.compose.foundation.layout.IntrinsicSize
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = a0.r_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Any?, composer: Any?, changed: Int) = a0.r_2.a(modifier as androidx.compose.ui.Modifier, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) =
        a0.v_2.a(arrangement, alignment, composer, changed)
}

object ColumnScopeImpl {
    @JvmField val INSTANCE: androidx.compose.foundation.layout.ColumnScope = a0.y_2.a
}

@Suppress("UNCHECKED_CAST")
class LayoutLambdas(@JvmField val kind: Int, @JvmField val slots: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (slot in slots) (slot as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}
