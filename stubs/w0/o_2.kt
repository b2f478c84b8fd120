// Stand-in for androidx.compose.runtime.ComposerImpl (shrunk w0.o_2). Hands on to the real
// androidx.compose.runtime.Composer of the running composition, one shrunk member each; the
// readable names some files use (startReplaceGroup, endGroup …) hand on the same way.
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST", "FunctionName", "PropertyName", "ClassName")
open class o_2 protected constructor(@JvmField val real: Composer) : l_2 {
    // Kotlin callers read `composer.O` / `composer.P` as properties
    val O: Boolean get() = real.inserting
    val P: Int get() = real.compoundKeyHash
    val inserting: Boolean get() = real.inserting
    val skipping: Boolean get() = real.skipping
    val compoundKeyHash: Int get() = real.compoundKeyHash
    val currentCompositionLocalMap: CompositionLocalMap get() = real.currentCompositionLocalMap

    fun B(): Boolean = real.skipping
    fun R() = real.skipToGroupEnd()
    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun X(key: Int) = real.startReplaceGroup(key)
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun Y(key: Int) = real.startReplaceableGroup(key)
    fun Z(key: Int): o_2 { real.startRestartGroup(key); return this }
    fun startRestartGroup(key: Int): o_2 = Z(key)
    fun t(): ScopeUpdate? = real.endRestartGroup()?.let { ScopeUpdate(it) }
    fun endRestartGroup(): ScopeUpdate? = t()
    /** end(isNode): false = endReplaceGroup, true = endNode. */
    fun p(isNode: Boolean) { if (isNode) real.endNode() else real.endReplaceGroup() }
    fun endGroup(isNode: Boolean) = p(isNode)
    fun endReplaceGroup() = real.endReplaceGroup()
    fun L(): Any? = real.rememberedValue()
    fun rememberedValue(): Any? = real.rememberedValue()
    fun i0(value: Any?) = real.updateRememberedValue(value)
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun g(value: Any?): Boolean = real.changed(value)
    fun changed(value: Any?): Boolean = real.changed(value)
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun h(value: Boolean): Boolean = real.changed(value)
    fun e(value: Int): Boolean = real.changed(value)
    fun d(value: Float): Boolean = real.changed(value)
    fun f(value: Long): Boolean = real.changed(value)
    fun k(local: Any): Any? = real.consume(local as CompositionLocal<Any?>)
    fun consume(local: Any): Any? = k(local)
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    fun b0() = real.startReusableNode()
    fun startReusableNode() = real.startReusableNode()
    fun l(factory: Any) = real.createNode(factory as () -> Any?)
    fun createNode(factory: Any) = l(factory)
    fun l0() = real.useNode()
    fun useNode() = real.useNode()
    /** Composer.shouldExecute(parametersChanged, flags), called in shrunk order (flags first). */
    fun O(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = real.shouldExecute(parametersChanged, flags)
    fun T() = real.startDefaults()
    fun startDefaults() = real.startDefaults()
    fun z(): Boolean = real.defaultsInvalid
    fun getDefaultsInvalid(): Boolean = real.defaultsInvalid
    fun q() = real.endDefaults()
    fun endDefaults() = real.endDefaults()

    override fun equals(other: Any?) = other is o_2 && other.real === real
    override fun hashCode() = System.identityHashCode(real)

    companion object {
        @JvmStatic fun wrap(c: Composer): o_2 = o_2(c)
        @JvmStatic fun unwrap(c: Any?): Composer = when (c) {
            is o_2 -> c.real
            is Composer -> c
            else -> throw IllegalArgumentException("not a composer: $c")
        }
    }
}

/** What endRestartGroup() returns; project code writes `scope.d = retryLambda`. */
class ScopeUpdate internal constructor(private val real: androidx.compose.runtime.ScopeUpdateScope) {
    var d: Any? = null
        set(block) {
            field = block
            val f = block as Function2<Any?, Any?, Any?>
            real.updateScope { c, changed -> f.invoke(o_2.wrap(c), changed) }
        }

    fun updateScope(block: Any) { d = block }
}
