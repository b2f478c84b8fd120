/*
 * Error callback that ignores the Throwable and posts a PostedTask, built from ref, the code 22
 * and the ExtractionParams, to the handler.
 */
package app.frames

import android.os.Handler
import tasks.PostedTask

class MainThreadPoster(val handler: Handler, val ref: kotlin.jvm.internal.v_2, val callback: ExtractionParams) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        handler.post(PostedTask(ref, 22, callback))
    }
}
