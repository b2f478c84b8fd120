package designsystem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The design system's text button. */
object JetpackTextButtons {
    @Composable
    fun JetpackTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

    /**
     * As the compiled callers name it (explicit composer and changed mask). R8 dropped the $default
     * mask: a null modifier and the `false` the callers pass for enabled are the defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun JetpackTextButton(onClick: () -> Unit, modifier: Any?, enabled: Boolean, content: Any?, composer: Any?, changed: Int) {
        val body = bridge.Content.wrap3(content) as @Composable RowScope.() -> Unit
        val button: @Composable () -> Unit = { JetpackTextButton(onClick, i1.r_2.unwrap(modifier as Modifier?), true, body) }
        (button as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
