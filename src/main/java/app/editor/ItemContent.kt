/*
 * Supplies the store screen's lazy list items from one class switched by kind. Kind 2 draws a
 * back-arrow button that runs the captured callback; any other kind draws a bulleted list of four
 * purchase benefits. The chosen body is built as a composable lambda and then run on the unwrapped
 * composer with a changed mask of 0.
 */
package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

/**
 * A store list item (lazy item content: scope, composer, changed). Kind 2: the back button
 * (capture = onBack). Kind 3: the benefits of the catalog (capture = the store content).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ItemContent(@JvmField val kind: Int, @JvmField val capture: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = when (kind) {
            // Only this branch reads capture, and it must be a zero-argument function, or the
            // click throws a ClassCastException.
            2 -> {
                {
                    IconButton(onClick = { (capture as Function0<*>).invoke() }) {
                        // The back string doubles as the icon's content description for
                        // accessibility.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                }
            }
            else -> {
                {
                    Column(Modifier.padding(horizontal = 16.dp)) {
                        // The benefits show in this fixed order, one bullet line each; showing
                        // another one means adding its string resource here.
                        for (benefit in listOf(
                            R.string.billing_benefit_all_features, R.string.billing_benefit_no_ads,
                            R.string.billing_benefit_pay_once, R.string.billing_benefit_future_updates,
                        )) {
                            Text("• " + stringResource(benefit), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
