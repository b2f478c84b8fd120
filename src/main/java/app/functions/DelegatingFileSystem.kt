/*
 * Wraps another okio FileSystem and forwards each call to it, except that directory listings come
 * back sorted and opening a write sink first creates any missing parent directories. It keeps no
 * state besides the delegate, so calls can be made in any order.
 */
package app.functions

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class DelegatingFileSystem(val delegate: FileSystem) : FileSystem() {
    override fun appendingSink(file: Path, mustExist: Boolean): Sink = delegate.appendingSink(file, mustExist)

    override fun atomicMove(source: Path, target: Path) {
        delegate.atomicMove(source, target)
    }

    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

    override fun createDirectory(dir: Path, mustCreate: Boolean) {
        delegate.createDirectory(dir, mustCreate)
    }

    override fun createSymlink(source: Path, target: Path) {
        delegate.createSymlink(source, target)
    }

    override fun delete(path: Path, mustExist: Boolean) {
        delegate.delete(path, mustExist)
    }

    /**
     * Sorting by Path's natural order makes the listing order independent of the delegate; an
     * empty directory gives an empty list.
     */
    override fun list(dir: Path): List<Path> = delegate.list(dir).sorted()

    /**
     * A null from the delegate, as for a missing directory, stays null rather than being sorted.
     */
    override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)?.sorted()

    override fun metadataOrNull(path: Path): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null
        val symlinkTarget = metadata.symlinkTarget ?: return metadata
        return metadata.copy(symlinkTarget = symlinkTarget)
    }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        delegate.openReadWrite(file, mustCreate, mustExist)

    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // Create any missing parent directories, outermost first, before opening the sink.
        file.parent?.let { directory ->
            val missing = ArrayDeque<Path>()
            var current: Path? = directory
            // Walks upward until an existing ancestor or the root: for /a/b/c.txt with only /a
            // present, missing ends as [/a/b], and with nothing present as [/a, /a/b].
            while (current != null && !exists(current)) {
                missing.addFirst(current)
                current = current.parent
            }
            for (path in missing) {
                // Goes through this class's createDirectory, which forwards to the delegate
                // without requiring the directory to be new.
                createDirectory(path)
            }
        }
        return delegate.sink(file, mustCreate)
    }

    override fun source(file: Path): Source = delegate.source(file)

    override fun toString(): String {
        return "${DelegatingFileSystem::class.simpleName}($delegate)"
    }
}
