/*
 * Provides the store list's three fixed rows as ready-made lambdas, each built once when the
 * object is first loaded. Item adapts a plain composable to the three-argument item-content shape
 * the list calls. It ignores the scope and changed arguments and runs the content against the
 * unwrapped composer.
 */
package app.billing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

/** The store list's fixed items (lazy item content: scope, composer, changed): header, section title, empty state. */
@Suppress("UNCHECKED_CAST")
object StoreItems {
    /**
     * The composable is invoked through its compiled (Composer, Int) form with a changed value of
     * 0, whatever changed value the caller passes.
     */
    private class Item(val content: @Composable () -> Unit) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
            // Unit is returned because the item-content signature is typed to give back a value.
            return Unit
        }
    }

    @JvmField
    val header = e1.e_2(-1, Item {
        Text(stringResource(R.string.upgrade_to_premium), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
    }, false)

    @JvmField
    val sectionTitle = e1.e_2(-2, Item {
        Text(stringResource(R.string.premium_feature_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
    }, false)

    /** No products: the store did not answer. */
    @JvmField
    val emptyState = e1.e_2(-3, Item {
        Text(stringResource(R.string.no_products_available), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(16.dp))
    }, false)
}
