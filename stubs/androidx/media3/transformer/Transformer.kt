// Stand-in for androidx.media3.transformer (Transformer, EditedMediaItem, Effects, Composition,
// ExportResult, ExportException; media3-transformer is not served). Decoding, running the GL
// effects and encoding are device work: start() hands the input through to the output path
// unchanged and reports completion (or the I/O error) to the listener, as the real one does at
// the end of an export.
package androidx.media3.transformer

import android.content.Context
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import java.io.File
import java.io.FileInputStream

class Effects(val audioProcessors: List<Any>, val videoEffects: List<Effect>) {
    companion object {
        @JvmField val EMPTY = Effects(emptyList(), emptyList())
    }
}

/** The shrunk first commit builds it directly: (mediaItem, removeAudio, removeVideo, durationUs, frameRate, effects). */
class EditedMediaItem(
    val mediaItem: MediaItem,
    val removeAudio: Boolean,
    val removeVideo: Boolean,
    val durationUs: Long,
    val frameRate: Int,
    val effects: Effects,
) {
    class Builder(private val mediaItem: MediaItem) {
        private var removeAudio = false
        private var effects = Effects.EMPTY
        fun setRemoveAudio(removeAudio: Boolean) = apply { this.removeAudio = removeAudio }
        fun setEffects(effects: Effects) = apply { this.effects = effects }
        fun build() = EditedMediaItem(mediaItem, removeAudio, false, androidx.media3.common.C.TIME_UNSET, androidx.media3.common.C.RATE_UNSET_INT, effects)
    }
}

class Composition(val items: List<EditedMediaItem>)

class ExportResult(val fileSizeBytes: Long)

class ExportException(message: String, cause: Throwable?) : Exception(message, cause)

class Transformer private constructor(private val context: Context, private val listeners: List<Listener>) {
    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}
        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
    }

    class Builder(private val context: Context) {
        private val listeners = ArrayList<Listener>()
        fun addListener(listener: Listener) = apply { listeners.add(listener) }
        fun build() = Transformer(context.applicationContext ?: context, listeners)
    }

    @Volatile private var cancelled = false

    fun start(item: EditedMediaItem, path: String) {
        val composition = Composition(listOf(item))
        try {
            val uri = item.mediaItem.localConfiguration?.uri ?: throw IllegalArgumentException("No uri")
            val input = if (uri.scheme == "file" || uri.scheme == null) FileInputStream(uri.path!!)
            else context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot open $uri")
            input.use { i -> File(path).outputStream().use { o -> i.copyTo(o) } }
            if (!cancelled) listeners.forEach { it.onCompleted(composition, ExportResult(File(path).length())) }
        } catch (e: Exception) {
            val error = ExportException(e.message ?: "Export failed", e)
            listeners.forEach { it.onError(composition, ExportResult(0), error) }
        }
    }

    fun cancel() { cancelled = true }
}
