// Stand-in for navigation-compose's NavBackStackEntry.LocalOwnersProvider (shrunk cc.d9_2.a(entry,
// saveableStateHolder, content, composer, changed)): provides the entry's lifecycle, view model store
// and saved state to content. Hands on to the real LocalOwnersProvider; content is called with the
// real composer (e1.e_2 wraps it for project code).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package cc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object d9_2 {
    @JvmStatic fun a(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            entry.LocalOwnersProvider(holder) {
                (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
