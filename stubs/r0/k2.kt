// Stand-in for material3's ExposedDropdownMenu key test isEnterMinusSpacebar (private in
// ExposedDropdownMenu.kt, shrunk r0.k2.b): true for the real Key.DirectionCenter, Enter and
// NumPadEnter; the menu's key handler (app.media2.ResultCallback type 1) adds Spacebar itself.
@file:Suppress("ClassName")
package r0

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key

object k2 {
    @JvmStatic fun b(event: KeyEvent): Boolean {
        val key = androidx.compose.ui.input.key.KeyEvent(event).key
        return key == Key.DirectionCenter || key == Key.Enter || key == Key.NumPadEnter
    }
}
