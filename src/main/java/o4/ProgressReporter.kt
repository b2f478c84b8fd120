package o4

/** Receives the progress (0..1) of a pixel pass; ProcessingContinuation keeps one across a suspension. */
fun interface ProgressReporter {
    fun report(fraction: Float)
}
