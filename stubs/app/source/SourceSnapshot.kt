// Stand-in for a disk cache's private snapshot base (library internal with no public counterpart):
// a plain minimal stand-in with the members FileSnapshot overrides.
package app.source

import app.ui2.CacheEntry
import stream.DataSource

abstract class SourceSnapshot : java.io.Closeable {
    abstract override fun close()
    abstract fun getEntry(): CacheEntry
    abstract fun openSource(): DataSource
}
