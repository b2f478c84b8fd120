/*
 * Saves edited label settings. invoke converts the label's FontWeight to the stored preference
 * enum, copies the template with the new values and writes it through the view model's
 * userDataRepository. Any exception is logged and dropped, so the caller never sees an error.
 */
package app.effects

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.daldelin.storage.preferences.models.LabelFontWeightPref
import com.daldelin.storage.preferences.models.LabelPosition
import com.daldelin.storage.preferences.models.LabelTemplate
import app.labels.FontWeight
import logging.Logger

internal class LabelFontWeightUpdate(
    private val template: LabelTemplate, private val text: String, private val fontSize: Color,
    private val letterSpacing: Color, private val fontWeight: FontWeight, private val isItalic: Boolean,
    private val position: LabelPosition, private val positionX: Float, private val positionY: Float,
    private val rotation: Float, private val viewModel: EditorViewModel
) {
    suspend operator fun invoke() {
        try {
            // This when is exhaustive over the four FontWeight values, so it needs no else branch.
            val weightPref = when (fontWeight) { FontWeight.THIN->LabelFontWeightPref.THIN; FontWeight.NORMAL->LabelFontWeightPref.NORMAL; FontWeight.BOLD->LabelFontWeightPref.BOLD; FontWeight.EXTRA_BOLD->LabelFontWeightPref.EXTRA_BOLD }
            // Slots map by position: fontSize becomes backgroundColorArgb, letterSpacing
            // textColorArgb, positionX widthFraction, positionY fontScale, and rotation
            // distanceFraction.
            viewModel.userDataRepository.setLabelTemplate(template.copy(text=text, backgroundColorArgb=fontSize.toArgb(), textColorArgb=letterSpacing.toArgb(), weight=weightPref, italic=isItalic, position=position, widthFraction=positionX, fontScale=positionY, distanceFraction=rotation))
        } catch (e: Exception) { Logger.error() }
    }
}
