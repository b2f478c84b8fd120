package app.frames

import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The video export's listener (androidx.lifecycle.o0 case 4), also passed as the callback argument
 * of MainThreadPoster: completion resumes the export with the output file, an error deletes the
 * file and resumes with the exception.
 */
class ExtractionParams(val completion: dj.i_2, val stateUpdater: ProgressUpdater, val outputFile: File, val ref: kotlin.jvm.internal.v_2) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        stateUpdater.invoke(1f)
        if (completion.isActive) completion.resume(outputFile)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        outputFile.delete()
        if (completion.isActive) completion.resumeWithException(exportException)
    }
}
