// Stand-in for androidx.compose.runtime.ComposerImpl (shrunk w0.o_2). Wraps the real
// androidx.compose.runtime.Composer of the running composition; the shrunk members (declared on
// w0.l_2) hand on to it. It is also a real Composer by delegation (project code typed with the real
// Composer, or handing it to a real composable, works with it) and answers to the twin names
// (w0.Composer, runtime.Composer …).
package w0

import androidx.compose.runtime.Composer as RealComposer

@Suppress("ClassName")
open class o_2 protected constructor(real: RealComposer) : bridge.ComposerDelegate(real),
    l_2, Composer, ComposerImpl, runtime.Composer, runtime.Composer2, runtime.ComposerImpl, runtime.DefaultComposer,
    app.runtime.Composer, app.runtime.Composer2 {

    override val real: RealComposer get() = (this as bridge.ComposerDelegate).real

    // the members both sides declare: the shrunk side's types, which the real ones accept
    override fun startRestartGroup(key: Int): o_2 = Z(key)
    override fun endRestartGroup(): runtime.ScopeUpdate? = t()

    override fun equals(other: Any?) = other is o_2 && other.real === real
    override fun hashCode() = System.identityHashCode(real)

    companion object {
        @JvmStatic fun wrap(c: RealComposer): o_2 = c as? o_2 ?: o_2(c)
        @JvmStatic fun unwrap(c: Any?): RealComposer = when (c) {
            is l_2 -> c.real
            is RealComposer -> c
            else -> throw IllegalArgumentException("not a composer: $c")
        }
    }
}
