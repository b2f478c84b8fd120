/*
 * Supplies composable button contents as enum constants. Each constant of BoolSetting, IntSetting
 * and FloatSetting is a (scope, composer, changed) function that delegates to propertyIcon with
 * its own icon and string resource. Constants built without arguments carry a null icon, and
 * IntSetting always passes null, so those draw nothing. propertyIcon first checks the changed bits
 * and the composer, then composes a 20 dp Icon with a localized description.
 */
package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatColorFill
import androidx.compose.material.icons.filled.FormatColorText
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material.icons.filled.VerticalAlignCenter
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.daldelin.blurface.R

/**
 * The fixed button contents held by PrefKeys and the other *Keys holders (e1.e_2 blocks taking
 * scope, composer, changed). The label property tabs (PropertyOptionItem) draw the property's icon,
 * the same in the selected and the unselected button. A constant no screen reads has no known
 * content and draws nothing.
 */
private fun propertyIcon(icon: ImageVector?, description: Int, composer: w0.l_2, changed: Int) {
    // When changed masked with 0x11 equals 16 and composer.B() returns true, composer.R() is
    // called and nothing is drawn; in every other case the code goes on to the icon check.
    if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
        composer.R()
        return
    }
    // Constants without an icon return here, after the check above, and compose no content.
    if (icon == null) return
    // Every constant that has an icon also passes a string resource id, so stringResource is only
    // reached with a real id.
    val content: @Composable () -> Unit = {
        Icon(icon, contentDescription = stringResource(description), modifier = Modifier.size(20.dp))
    }
    // The lambda is cast to a (Composer, Int) function so this non-composable function can run it
    // on the unwrapped composer.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

/**
 * Five pairs share one icon and description each (F and G, J and K, L and M, N and O, P and Q), so
 * both constants of a pair draw the same icon.
 */
enum class BoolSetting(val icon: ImageVector? = null, val description: Int = 0) : (Any?, w0.l_2, Int) -> Unit {
    SETTING_A, SETTING_C, SETTING_D, SETTING_E,
    SETTING_F(Icons.Filled.FormatColorFill, R.string.text_label_background_color),
    SETTING_G(Icons.Filled.FormatColorFill, R.string.text_label_background_color),
    SETTING_H(Icons.Filled.FormatColorText, R.string.text_label_color),
    SETTING_J(Icons.Filled.VerticalAlignCenter, R.string.text_label_position),
    SETTING_K(Icons.Filled.VerticalAlignCenter, R.string.text_label_position),
    SETTING_L(Icons.Filled.FormatSize, R.string.text_label_size),
    SETTING_M(Icons.Filled.FormatSize, R.string.text_label_size),
    SETTING_N(Icons.Filled.TextFields, R.string.text_label_style),
    SETTING_O(Icons.Filled.TextFields, R.string.text_label_style),
    SETTING_P(Icons.Filled.SwapVert, R.string.text_label_distance),
    SETTING_Q(Icons.Filled.SwapVert, R.string.text_label_distance),
    SETTING_R, SETTING_T, SETTING_U, SETTING_V, SETTING_W, SETTING_X, SETTING_Y,
    SETTING_CAP_A, SETTING_CAP_C, SETTING_CAP_D, SETTING_CAP_E, SETTING_CAP_F, SETTING_CAP_G;

    override fun invoke(scope: Any?, composer: w0.l_2, changed: Int) = propertyIcon(icon, description, composer, changed)
}

/**
 * No constant here has an icon, so every invoke draws nothing past the changed check.
 */
enum class IntSetting : (Any?, w0.l_2, Int) -> Unit {
    SETTING_B, SETTING_S, SETTING_Z, SETTING_CAP_B, SETTING_CAP_H, SETTING_CAP_I, SETTING_CAP_J, SETTING_CAP_K,
    EXPORT_C, TOGGLE_B;

    override fun invoke(scope: Any?, composer: w0.l_2, changed: Int) = propertyIcon(null, 0, composer, changed)
}

/**
 * Only SETTING_I has an icon, and it is the same icon and description as BoolSetting.SETTING_H.
 */
enum class FloatSetting(val icon: ImageVector? = null, val description: Int = 0) : (Any?, w0.l_2, Int) -> Unit {
    SETTING_I(Icons.Filled.FormatColorText, R.string.text_label_color),
    EXPORT_A, EXPORT_B, EXPORT_D, EXPORT_E, EXPORT_F, IMAGE_A, IMAGE_B, IMAGE_C, IMAGE_D, IMAGE_E, IMAGE_F,
    SHADOW_A, SHADOW_B, SHAPE_A, SHAPE_B, SHAPE_C, TOGGLE_A, ZOOM_A, ZOOM_B, ZOOM_C;

    override fun invoke(scope: Any?, composer: w0.l_2, changed: Int) = propertyIcon(icon, description, composer, changed)
}
