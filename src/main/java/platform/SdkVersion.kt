package platform

import android.os.Build

/** The platform's API level (null where it cannot be read). */
object SdkVersion {
    val value: Int? = Build.VERSION.SDK_INT
}
