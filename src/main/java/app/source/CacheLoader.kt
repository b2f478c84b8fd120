/*
 * Holds a snapshot, a file store and a scope, and lets one load run per Semaphore permit,
 * releasing the permit in finally even when the body throws.
 */
package app.source

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import storage.FileStore

class CacheLoader(

    val snapshot: SourceSnapshot,
    val fileSystem: FileStore,
    val mutex: Semaphore,
    val scope: CacheScope
) {

    suspend fun load(): LoadResult {
        mutex.acquire()
        try {
            return runInterruptible {
                TODO()
            }
        } finally {
            mutex.release()
        }
    }
}
