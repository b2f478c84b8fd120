/*
 * A SourceSnapshot over an optional DataSource and its CacheEntry; close and openSource lock the
 * same instance, so once close has run, openSource fails its check with IllegalStateException.
 */
package app.source

import app.ui2.CacheEntry
import stream.DataSource
import util.closeQuietly

internal class FileSnapshot(
 private   val source: DataSource?,
    private  val entry: CacheEntry
) : SourceSnapshot() {
    private var closed = false

    @Synchronized
    override fun close() {
        closed = true
        if (source != null) {
            closeQuietly(source)
        }
    }

    /**
     * Takes no lock because entry never changes, and it stays readable after close.
     */
    override fun getEntry(): CacheEntry {
        return entry
    }

    @Synchronized
    override fun openSource(): DataSource {
        check(!closed) { "closed" }
        val source = source
        // A snapshot without a source fails with a NullPointerException.
        return source!!
    }
}
