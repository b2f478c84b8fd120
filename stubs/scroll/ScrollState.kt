// Stand-in for androidx.compose.foundation.ScrollState under the readable name scroll.ScrollState.
package scroll

typealias ScrollState = androidx.compose.foundation.ScrollState
