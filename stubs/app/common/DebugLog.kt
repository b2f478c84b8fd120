// Stand-in for the app's logging facade under the name app.common.DebugLog (one of the logger
// twins; the build stripped the messages): log(args) writes the arguments to logcat at debug level.
package app.common

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(vararg args: Any?) {
        if (args.isNotEmpty()) Log.d("BlurFace", args.joinToString(" "))
    }
}
