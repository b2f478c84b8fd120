/*
 * Reports platform capabilities of the running device: four SDK extension versions are read into
 * an array once, and a check tells whether the OS is Vanilla Ice Cream or later, including preview
 * builds of the release before it.
 */
package app.sdk

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object SdkVersions {

    // Extension versions are read once, when this object is initialized.
    @SuppressLint("NewApi")
    private val extendedBaseVersions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) intArrayOf(
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R),
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S),
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU),
            SdkExtensions.getExtensionVersion(1000000),
        ) else IntArray(4)

    const val extensionBase = 0

    /**
     * Because && binds tighter than ||, this is true on API 35 or later, or on an API 34 build
     * whose codename is not "REL" and, uppercased, sorts at or after VANILLAICECREAM.
     */
    fun isVanillaIceCreamOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                "REL" != Build.VERSION.CODENAME &&
                Build.VERSION.CODENAME.uppercase(Locale.ROOT) >=
                "VanillaIceCream".uppercase(Locale.ROOT)
    }
}
