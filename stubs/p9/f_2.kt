// Stand-in for billing-ktx's ProductDetailsResult (shrunk p9.f_2; billing-ktx is not on the class
// path): a BillingResult with the product details list, over the real billing classes.
package p9

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

data class f_2(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
