// Stand-in for material3's SegmentedButtonDefaults (shrunk r0.y6_2; a = the instance,
// b = Icon(active, activeContent, composer, changed): the check mark shown while active, or the
// given active content; null keeps the default). Hands on to the real Icon.
package r0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable

@Suppress("ClassName", "UNCHECKED_CAST")
class y6_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(active: Boolean, activeContent: Any?, composer: Any?, changed: Int) {
        val given = RealCall.content2(activeContent)
        val content: @Composable () -> Unit = {
            if (given == null) SegmentedButtonDefaults.Icon(active)
            else SegmentedButtonDefaults.Icon(active, activeContent = { given(androidx.compose.runtime.currentComposer, 0) })
        }
        (content as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(composer), 1)
    }

    companion object {
        @JvmField val a = y6_2()
    }
}
