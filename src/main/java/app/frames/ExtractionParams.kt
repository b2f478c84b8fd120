package app.frames

import java.io.File

/**
 * Passed as the callback argument of MainThreadPoster.
 */
class ExtractionParams(val completion: dj.i_2, val stateUpdater: ProgressUpdater, val outputFile: File, val ref: kotlin.jvm.internal.v_2)
