// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (shrunk c0.c_2): the real interface,
// so the item scope real lazy lists pass to item content is one.
package c0

@Suppress("ClassName")
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

/** the same, under the readable name some project files use */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
