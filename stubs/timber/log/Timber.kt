// Stands in for timber.log.Timber (Jake Wharton's logger, not on the class path); hands on to android.util.Log.
package timber.log

import android.util.Log

object Timber {
    private const val TAG = "BlurFace"

    @JvmStatic fun d(message: String?, vararg args: Any?) { Log.d(TAG, message.orEmpty()) }
    @JvmStatic fun i(message: String?, vararg args: Any?) { Log.i(TAG, message.orEmpty()) }
    @JvmStatic fun w(message: String?, vararg args: Any?) { Log.w(TAG, message.orEmpty()) }
    @JvmStatic fun w(t: Throwable?, message: String?, vararg args: Any?) { Log.w(TAG, message.orEmpty(), t) }
    @JvmStatic fun e(message: String?, vararg args: Any?) { Log.e(TAG, message.orEmpty()) }
    @JvmStatic fun e(t: Throwable?) { Log.e(TAG, t?.message.orEmpty(), t) }
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) { Log.e(TAG, message.orEmpty(), t) }
}
