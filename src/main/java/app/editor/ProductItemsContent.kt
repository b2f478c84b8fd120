/*
 * Draws the store's product list as one lazy item. The composable body reads the catalog's
 * products when it composes, lays out one card per product, and routes each buy tap to onPurchase
 * with the current Activity and the product. The body is cast to a (Composer, Int) function and
 * run on the unwrapped composer.
 */
package app.editor

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import hf.StoreContent

/**
 * The store's products (lazy item content: scope, composer, changed): a card per product with its
 * name, description and price; the buy button hands (activity, product) to onPurchase. A bought
 * product shows no button.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ProductItemsContent(
    @JvmField val catalog: StoreContent,
    @JvmField val kind: Int,
    @JvmField val onPurchase: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val activity = LocalContext.current as? Activity
            Column {
                // Products are drawn in catalog order; an empty product list leaves the Column
                // empty.
                for (product in catalog.products) {
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Column(Modifier.padding(16.dp)) {
                            Text(product.name, style = MaterialTheme.typography.titleMedium)
                            Text(product.description, style = MaterialTheme.typography.bodyMedium)
                            Text(product.price, style = MaterialTheme.typography.titleMedium)
                            // The button needs both a product not yet bought and a context that is
                            // an Activity. If LocalContext is not an Activity, the cast gives null
                            // and no product gets a buy button, since the purchase call takes the
                            // Activity.
                            if (!product.isPurchased && activity != null) {
                                // onPurchase is cast to a two-argument function only at tap time,
                                // so a value of another shape fails when the button is tapped, not
                                // when the card is drawn.
                                Button(onClick = { (onPurchase as (Any?, Any?) -> Any?)(activity, product) }) {
                                    Text(stringResource(R.string.purchase_premium))
                                }
                            }
                        }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
