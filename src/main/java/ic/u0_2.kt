@file:Suppress("ClassName")
package ic

import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import app.frames.ExtractionParams
import app.frames.ProgressUpdater
import app.frames.VideoProcessor
import java.io.File

/**
 * The video export's start task (posted to the main looper by androidx.lifecycle.o0 case 4): builds
 * the transformer with the export listener, keeps it in ref (so a cancel can reach it) and starts
 * it on the edited item, writing to outputFile.
 */
class u0_2(
    private val exporter: VideoProcessor,
    private val listener: ExtractionParams,
    private val ref: kotlin.jvm.internal.v_2,
    private val callback: ProgressUpdater,
    private val item: EditedMediaItem,
    private val outputFile: File,
) : Runnable {
    override fun run() {
        val transformer = Transformer.Builder(exporter.context).addListener(listener).build()
        ref.w = transformer
        callback.invoke(0f)
        transformer.start(item, outputFile.path)
    }
}
