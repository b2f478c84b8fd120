// Stand-in for material3's ExposedDropdownMenuDefaults (shrunk r0.y6_2; a = the instance,
// b = TrailingIcon(expanded, modifier, composer, changed)). Hands on to the real TrailingIcon.
package r0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ClassName", "UNCHECKED_CAST")
class y6_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(expanded: Boolean, modifier: Any?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded, (modifier as Modifier?) ?: Modifier)
        }
        (content as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(composer), 1)
    }

    companion object {
        @JvmField val a = y6_2()
    }
}
