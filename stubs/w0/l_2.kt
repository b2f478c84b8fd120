// Stand-in for androidx.compose.runtime.Composer (shrunk w0.l_2; also written w0.Composer,
// w0.ComposerImpl, runtime.Composer …). Every instance the project sees is a w0.o_2 wrapping the
// real composer of the running composition; the shrunk members hand on to it, one each. The readable
// names the real Composer also has are declared here and implemented by w0.o_2 (a real Composer).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

@Suppress("UNCHECKED_CAST", "FunctionName", "PropertyName", "ClassName", "INAPPLICABLE_JVM_NAME")
interface l_2 {
    val real: Composer

    // Kotlin callers read `composer.O` / `composer.P` as properties
    val O: Boolean get() = real.inserting
    val P: Int get() = real.compoundKeyHash
    val inserting: Boolean
    val skipping: Boolean
    val compoundKeyHash: Int
    val compositeKeyHash: Int get() = real.compoundKeyHash
    val defaultsInvalid: Boolean
    val currentCompositionLocalMap: CompositionLocalMap

    fun B(): Boolean = real.skipping
    fun isSkipping(): Boolean = real.skipping
    fun R() = real.skipToGroupEnd()
    fun skipToGroupEnd()
    fun X(key: Int) = real.startReplaceGroup(key)
    fun start(key: Int) = real.startReplaceGroup(key)
    fun startReplaceGroup(key: Int)
    fun Y(key: Int) = real.startReplaceableGroup(key)
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun Z(key: Int): o_2 { real.startRestartGroup(key); return this as o_2 }
    fun startRestartGroup(key: Int): o_2
    fun t(): runtime.ScopeUpdate? = real.endRestartGroup()?.let { runtime.ScopeUpdate(it) }
    fun endRestartGroup(): runtime.ScopeUpdate?
    /** end(isNode): false = endReplaceGroup, true = endNode. */
    fun p(isNode: Boolean) { if (isNode) real.endNode() else real.endReplaceGroup() }
    fun end(isNode: Boolean) = p(isNode)
    fun endGroup(isNode: Boolean) = p(isNode)
    fun endReplaceGroup()
    fun endNode()
    fun L(): Any? = real.rememberedValue()
    fun rememberedValue(): Any?
    fun i0(value: Any?) = real.updateRememberedValue(value)
    fun updateRememberedValue(value: Any?)
    fun g(value: Any?): Boolean = real.changed(value)
    fun changed(value: Any?): Boolean
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun changedInstance(value: Any?): Boolean
    fun h(value: Boolean): Boolean = real.changed(value)
    fun changed(value: Boolean): Boolean
    fun e(value: Int): Boolean = real.changed(value)
    fun changed(value: Int): Boolean
    fun d(value: Float): Boolean = real.changed(value)
    fun changed(value: Float): Boolean
    fun f(value: Long): Boolean = real.changed(value)
    fun changed(value: Long): Boolean
    fun k(local: Any): Any? = real.consume(unwrapLocal(local)).let { if (local is LocalRef) local.wrapValue(it) else it }
    fun consume(local: Any): Any? = k(local)
    fun current(local: Any): Any? = k(local)
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    fun b0() = real.startReusableNode()
    fun startReusableNode()
    fun startNode()
    fun l(factory: Any) = real.createNode(factory as () -> Any?)
    fun createNode(factory: Any) = l(factory)
    fun l0() = real.useNode()
    fun useNode()
    /** Composer.shouldExecute(parametersChanged, flags), called in shrunk order (flags first). */
    fun O(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    /** shouldExecute in the shrunk argument order (flags first), as readable-name callers write it */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)
    fun T() = real.startDefaults()
    fun startDefaults()
    fun z(): Boolean = real.defaultsInvalid
    fun q() = real.endDefaults()
    fun endDefaults()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun joinKey(left: Any?, right: Any?): Any?

    companion object {
        /** a project-side composition local (w0.z_2 / h2_2) -> the real one */
        @JvmStatic fun unwrapLocal(local: Any): CompositionLocal<Any?> =
            (if (local is LocalRef) local.real else local) as CompositionLocal<Any?>
    }
}

/** w0.Composer: the same interface under its readable name. */
interface Composer : l_2

/** w0.ComposerImpl: the same interface under its readable name (every composer is a w0.o_2). */
interface ComposerImpl : l_2
