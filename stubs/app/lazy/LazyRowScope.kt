// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name
// app.lazy.LazyRowScope: the same interface as c0.i_2 (item(key, content) / items(count, key,
// contentType, itemContent)), as app.compose.layout.LazyRowScope is.
package app.lazy

typealias LazyRowScope = c0.i_2
