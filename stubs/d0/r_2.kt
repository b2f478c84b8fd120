// Stand-in for navigation-compose's NavHost entry content lambda (shrunk d0.r_2(entry, 13, scope)):
// draws the entry's composable destination in its AnimatedContentScope. Hands on to the real
// ComposeNavigator.Destination content, called with the real composer.
@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class r_2(@JvmField val entry: NavBackStackEntry, @JvmField val kind: Int, @JvmField val scope: AnimatedContentScope) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val destination = entry.destination as ComposeNavigator.Destination
        // the compiled form of the destination's @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        val content = destination.content as Any as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
        content.invoke(scope, entry, w0.o_2.unwrap(composer), 0)
    }
}
