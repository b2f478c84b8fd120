// Stand-in for foundation's Modifier.verticalScroll(state, enabled) under the name
// app.ui.batch.ScrollModifiers.scroll: the real scroll modifier.
package app.ui.batch

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object ScrollModifiers {
    @JvmStatic fun scroll(modifier: Modifier?, state: ScrollState, enabled: Boolean): i1.r_2 =
        i1.r_2.wrap(i1.r_2.unwrap(modifier).verticalScroll(state, enabled))
}
