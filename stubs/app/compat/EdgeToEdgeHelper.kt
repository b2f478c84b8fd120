// Stand-in for androidx.activity's enableEdgeToEdge under the name app.compat.EdgeToEdgeHelper:
// enable(activity) hands on to the real ComponentActivity.enableEdgeToEdge() with its defaults.
package app.compat

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object EdgeToEdgeHelper {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
