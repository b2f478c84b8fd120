// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name
// app.compose.layout.LazyRowScope: the same interface as c0.i_2 (items / addItem).
package app.compose.layout

typealias LazyRowScope = c0.i_2
