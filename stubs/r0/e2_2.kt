// Stand-in for material3's ExposedDropdownMenuDefaults (shrunk r0.e2_2; a = the instance, and the
// instance's a = TrailingIcon(expanded, modifier, composer, changed)). Hands on to the real
// TrailingIcon.
package r0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable

@Suppress("ClassName", "UNCHECKED_CAST")
class e2_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(expanded: Boolean, modifier: Any?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded, RealCall.m(modifier))
        }
        (content as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(composer), 1)
    }

    companion object {
        @JvmField val a = e2_2()
    }
}
