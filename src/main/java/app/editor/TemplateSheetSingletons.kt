/*
 * Holds one e1.e_2 value built once with a SaveIcon. The SaveIcon's invoke composes the Save icon,
 * with a localized description, on the unwrapped composer.
 */
package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

/** Fixed contents of the label templates sheet. */
object TemplateSheetSingletons {
    /** The selected template's button: saves the current label into that template. */
    @JvmField val selectedTemplateButtonIcon: e1.e_2 = e1.e_2(-1431370212, SaveIcon(), false)

    /**
     * SaveIcon captures nothing, so the single instance serves every read of the field.
     */
    private class SaveIcon : (Any?, w0.l_2, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: w0.l_2, changed: Int) {
            // Unlike propertyIcon, no check on changed comes before drawing, so the icon composes
            // on every call.
            val icon: @androidx.compose.runtime.Composable () -> Unit = {
                Icon(Icons.Filled.Save, contentDescription = stringResource(R.string.text_label_update_from_current))
            }
            (icon as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        }
    }
}
