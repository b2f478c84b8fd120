package support

import android.content.Context

/** The application context an editor keeps, with the capacity it was made with. */
class ContextHolder(context: Context, val capacity: Int) {
    val context: Context = context.applicationContext ?: context
}
