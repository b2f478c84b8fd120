// Stand-ins for material3's outlined text field pieces (shrunk r0.h9_2 / q5_2 / u5_2): h9_2 =
// TextFieldColors; q5_2.b = OutlinedTextFieldDefaults.DecorationBox (value, innerTextField, enabled,
// singleLine, visualTransformation, interactionSource, label, placeholder, leadingIcon, colors,
// contentPadding or null for the default, container); u5_2(enabled, interactionSource, colors, shape,
// kind) = its container lambda, OutlinedTextFieldDefaults.Container. Hand on to the real ones.
@file:Suppress("ClassName")
package r0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

typealias h9_2 = TextFieldColors

object q5_2 {
    @Composable
    fun b(
        value: String, innerTextField: @Composable () -> Unit, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation, interactionSource: InteractionSource,
        label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?, leadingIcon: (@Composable () -> Unit)?,
        colors: TextFieldColors, contentPadding: PaddingValues?, container: @Composable () -> Unit,
    ) = OutlinedTextFieldDefaults.DecorationBox(
        value = value, innerTextField = innerTextField, enabled = enabled, singleLine = singleLine,
        visualTransformation = visualTransformation, interactionSource = interactionSource, label = label,
        placeholder = placeholder, leadingIcon = leadingIcon, colors = colors,
        contentPadding = contentPadding ?: OutlinedTextFieldDefaults.contentPadding(), container = container,
    )
}

class u5_2(
    @JvmField val enabled: Boolean, @JvmField val interactionSource: InteractionSource, @JvmField val colors: TextFieldColors,
    @JvmField val shape: Shape, @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            OutlinedTextFieldDefaults.Container(enabled = enabled, isError = false, interactionSource = interactionSource, colors = colors, shape = shape)
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
