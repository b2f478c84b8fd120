package app.ui2

import platform.SdkVersion
import reflection.ThrowableMethods

fun Throwable.addSuppressed(
    exception: Throwable
) {
    // A throwable cannot suppress itself, so that case is skipped.
    if (this !== exception) {
        val sdkVersion = SdkVersion.value
        // Older platforms lack Throwable.addSuppressed, so it is called by reflection there.
        if (sdkVersion != null && sdkVersion < 19) {
            // If the reflected method is unavailable, nothing is added.
            ThrowableMethods.addSuppressed?.invoke(this, exception)
        } else {
            (this as java.lang.Throwable).addSuppressed(exception)
        }
    }
}
