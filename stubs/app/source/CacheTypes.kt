// Stand-ins for a disk cache loader's private scope and result types (library internals with no
// public counterpart): plain minimal stand-ins; CacheLoader only names them.
package app.source

open class CacheScope

open class LoadResult
