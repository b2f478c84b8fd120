// Stand-ins for the Compose runtime under readable twin names (runtime.Composer, Composer2,
// ComposerImpl, DefaultComposer = androidx.compose.runtime.Composer / ComposerImpl; ScopeUpdate =
// the ScopeUpdateScope endRestartGroup returns). The composer names are the w0.l_2 interface; every
// instance is a w0.o_2 wrapping the real composer.
package runtime

interface Composer : w0.l_2
interface Composer2 : w0.l_2
interface ComposerImpl : w0.l_2
interface DefaultComposer : w0.l_2

/** What endRestartGroup() returns; project code writes `scope.d = retry` (Kotlin) or calls updateScope. */
@Suppress("UNCHECKED_CAST")
class ScopeUpdate internal constructor(private val real: androidx.compose.runtime.ScopeUpdateScope) {
    var d: Any? = null
        set(block) {
            field = block
            val f = block as Function2<Any?, Any?, Any?>
            real.updateScope { c, changed -> f.invoke(w0.o_2.wrap(c), changed) }
        }

    fun updateScope(block: Any) { d = block }
}
