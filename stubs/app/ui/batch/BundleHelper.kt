// androidx.core.os.BundleCompat.getParcelable under the invented name app.ui.batch.BundleHelper:
// the Parcelable stored under key, or null.
package app.ui.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleHelper {
    @JvmStatic
    fun getParcelable(key: String, bundle: Bundle): Parcelable? =
        BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
}
