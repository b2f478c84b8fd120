// Stand-ins for the Compose runtime under readable twin names (runtime.Composer, Composer2,
// ComposerImpl, DefaultComposer = androidx.compose.runtime.Composer / ComposerImpl; ScopeUpdate =
// the ScopeUpdateScope endRestartGroup returns). The composer names are the w0.l_2 interface; every
// instance is a w0.o_2 wrapping the real composer.
package runtime

interface Composer : w0.l_2
interface Composer2 : w0.l_2
interface ComposerImpl : w0.l_2
interface DefaultComposer : w0.l_2

/**
 * What endRestartGroup() returns. Project code sets the retry block after the call: `scope.d = retry`
 * (Kotlin), `scope.updateBlock = retry` (Java field) or updateScope(retry); the real scope is given a
 * block that reads it when the group recomposes, with the composer wrapped.
 */
@Suppress("UNCHECKED_CAST")
class ScopeUpdate internal constructor(private val real: androidx.compose.runtime.ScopeUpdateScope) :
    androidx.compose.runtime.ScopeUpdateScope {
    @JvmField var d: Any? = null
    @JvmField var updateBlock: Any? = null

    init {
        real.updateScope { c, changed -> ((d ?: updateBlock) as Function2<Any?, Any?, Any?>?)?.invoke(w0.o_2.wrap(c), changed) }
    }

    fun updateScope(block: Any) { d = block }

    /** ScopeUpdateScope.updateScope (real code, or a project block typed as a function): the block gets
     *  the wrapped composer, which is a real Composer as well */
    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) =
        real.updateScope { c, changed -> block(w0.o_2.wrap(c), changed) }
}
