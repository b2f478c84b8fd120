// Stand-in for Modifier.indication(interactionSource, indication) (shrunk
// androidx.compose.foundation.c_2.a). Hands on to the real modifier.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import i1.r_2

@Suppress("ClassName")
object c_2 {
    @JvmStatic fun a(m: Modifier?, interactionSource: InteractionSource, indication: Indication?): r_2 =
        r_2.wrap(r_2.unwrap(m).indication(interactionSource, indication))
}
