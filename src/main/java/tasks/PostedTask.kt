package tasks

import androidx.media3.transformer.Transformer

/**
 * Tasks posted to a handler, chosen by kind. Kind 22 (the video export's cancel handler,
 * app.frames.MainThreadPoster) cancels the transformer held in ref, if one has started.
 */
class PostedTask(private val ref: kotlin.jvm.internal.v_2, private val kind: Int, private val callback: Any?) : Runnable {
    override fun run() {
        when (kind) {
            22 -> (ref.w as Transformer?)?.cancel()
        }
    }
}
