/*
 * Shows the paywall for a single premium product and wires its buttons to the billing view model.
 * BillingRoute turns the graph's untyped callbacks into typed lambdas and falls back to a Hilt
 * view model when none is passed. It then runs PaywallScreen directly against the given composer.
 * PaywallScreen reads three flows: the view model's state for the product, its message for errors,
 * and the repository's premium flag. The premium flag and the product's own status together choose
 * between the purchase button and the premium line. A purchase needs an Activity, which is found
 * by unwrapping the Compose context.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import catalog.PremiumProductType
import com.daldelin.blurface.R
import model.PaywallState
import model.ProductType
import model.PurchaseStatus

/**
 * The paywall route as the graph's content calls it: back, the snackbar (unused), "paywall shown"
 * and "continue clicked" callbacks; composes [PaywallScreen] with the given composer.
 */
@Suppress("UNCHECKED_CAST")
fun BillingRoute(
    onBack: Function0<*>,
    onShowSnackbar: Function<*>,
    onPaywallShown: Function0<*>,
    onContinueClicked: Function1<*, *>,
    viewModel: BillingViewModel?,
    composer: Composer,
    changed: Int,
) {
    // The composable lambda is called in its (Composer, Int) form with the caller's composer and a
    // changed value of 0; the changed argument passed in is not forwarded.
    val content: @Composable () -> Unit = {
        PaywallScreen(
            onBack = { onBack.invoke() },
            onPaywallShown = { onPaywallShown.invoke() },
            onContinueClicked = { (onContinueClicked as (String) -> Unit)(it) },
            viewModel = viewModel ?: hiltViewModel(),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * The premium product with its price, the purchase button (or the premium-active line) and
 * restore. Without a store the product is shown without a price.
 */
@Composable
fun PaywallScreen(
    onBack: () -> Unit,
    onPaywallShown: () -> Unit,
    onContinueClicked: (String) -> Unit,
    viewModel: BillingViewModel,
) {
    val state by viewModel.state.collectAsState()
    val message by viewModel.message.collectAsState()
    val premium by viewModel.billingRepository.isPremium.collectAsState()
    val context = LocalContext.current
    // It is keyed on Unit, so the shown callback fires once when the screen enters composition and
    // not on each recomposition.
    LaunchedEffect(Unit) { onPaywallShown() }
    // When the state holds no products, a placeholder lifetime product is shown instead, with an
    // empty description and a dash as its price, so the card still renders.
    val product = state.data.products.firstOrNull() ?: PaywallState(
        PremiumProductType.PREMIUM_LIFETIME, stringResource(R.string.billing_lifetime), "", "—",
        ProductType.ONE_TIME, PurchaseStatus.NotPurchased,
    )
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(text = stringResource(R.string.upgrade_to_premium), style = MaterialTheme.typography.titleLarge)
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = product.name, style = MaterialTheme.typography.titleMedium)
                if (product.description.isNotEmpty()) Text(text = product.description)
                Text(text = stringResource(R.string.billing_one_time_label))
                Text(text = product.price, style = MaterialTheme.typography.headlineSmall)
                Text(text = stringResource(R.string.billing_benefit_no_ads))
                Text(text = stringResource(R.string.billing_benefit_all_features))
                Text(text = stringResource(R.string.billing_benefit_pay_once))
            }
        }
        // Either source is enough to hide the purchase button: the repository's premium flag, or
        // the purchased status of the shown product.
        if (premium || product.isPurchased) {
            Text(text = stringResource(R.string.premium), color = MaterialTheme.colorScheme.primary)
        } else {
            // The continue callback always runs first. If no Activity wraps the context, only the
            // callback runs and no purchase flow opens.
            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                onContinueClicked(product.id)
                context.findActivity()?.let { viewModel.purchase(it, product) }
            }) { Text(text = stringResource(R.string.billing_continue)) }
        }
        TextButton(modifier = Modifier.fillMaxWidth(), onClick = { viewModel.restore() }) { Text(text = "Restore purchases") }
        // A non-null message from the view model appears below the buttons in the theme's error
        // colour.
        message?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * Walks the ContextWrapper chain to its first Activity. tailrec turns the unwrapping into a loop,
 * and a context that is neither an Activity nor a wrapper ends it with null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
