// Stand-in for Play services' GmsLogger (shrunk gd.b_2; ML Kit is not served): a = the log tag,
// b = an optional message prefix (none here); a(tag, message, error) logs an error to android.util.Log.
@file:Suppress("ClassName")
package gd

import android.util.Log

class b_2(@JvmField val a: String) {
    @JvmField val b: String? = null

    fun a(tag: String, message: String, error: Throwable?) {
        if (Log.isLoggable(a, Log.ERROR)) Log.e(tag, (b ?: "") + message, error)
    }
}
