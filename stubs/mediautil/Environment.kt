// A library's device summary string (the shrunk code's mediautil.Environment.summary): manufacturer,
// model and Android release of the device it runs on.
package mediautil

import android.os.Build

object Environment {
    @JvmField val summary: String = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}"
}
