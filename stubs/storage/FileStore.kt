// Stand-in for okio's FileSystem under the invented name storage.FileStore (okio served): the real type.
package storage

typealias FileStore = okio.FileSystem
