// Stand-in for material3's getString(Strings) (shrunk s0.q_2.f(composer, id)): the string resource
// of the id in the current configuration, through app.core.ComposeStrings (real stringResource).
@file:Suppress("ClassName")
package s0

object q_2 {
    @JvmStatic fun f(composer: Any?, id: Int): String = app.core.ComposeStrings.getString(composer, id)
}
