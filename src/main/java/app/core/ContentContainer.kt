package app.core

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A surface holding [content], as compiled callers name it (explicit composer and changed mask). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ContentContainer {
    @JvmStatic
    fun Content(modifier: i1.r_2?, content: Any?, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Surface(modifier = i1.r_2.unwrap(modifier)) {
                bridge.Content.wrap2(content).invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
