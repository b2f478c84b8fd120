/*
 * Each billing-screen composable comes in two forms: a plain @Composable and a @JvmStatic entry
 * that takes an explicit composer and changed value. The entries go through compose, which unwraps
 * the composer and runs the plain form with changed 0, ignoring the caller's changed value.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

/** The billing screen's composables as the compiled callers name them (explicit composer and changed mask). */
object BillingScreenKt {
    /**
     * The cast reaches the lambda's compiled (Composer, Int) form, so the content can run from the
     * non-composable static entries.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)

    /** One benefit of premium: a check mark and its text. */
    @Composable
    fun InfoRow(text: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so it has no content description; its tint follows the
            // theme's primary colour.
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier, tint = MaterialTheme.colorScheme.primary)
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun InfoRow(text: String, composer: Any?, changed: Int) = compose(composer) { InfoRow(text) }

    /** The billing screen's footer: the full-width "Continue" (purchase) button. */
    @Composable
    fun FooterButton(modifier: Modifier, onClick: () -> Unit) {
        // fillMaxWidth is appended to the caller's modifier, so the button always spans the width
        // it is given.
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Text(text = stringResource(R.string.billing_continue)) }
    }

    /**
     * The untyped click is wrapped in a typed lambda, and its return value is discarded.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun FooterButton(changed: Int, modifier: i1.r_2?, onClick: Function0<*>, composer: Any?) =
        compose(composer) { FooterButton(i1.r_2.unwrap(modifier)) { onClick.invoke() } }

    /** A line of the billing screen's text. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun BillingText(text: String, composer: Any?, changed: Int) =
        compose(composer) { Text(text = text, style = MaterialTheme.typography.bodyMedium) }
}
