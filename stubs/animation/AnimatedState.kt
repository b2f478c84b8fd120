// Stand-in for the scroll state a scrollable tab row keeps (readable name animation.AnimatedState):
// the real androidx.compose.foundation.ScrollState.
package animation

typealias AnimatedState = androidx.compose.foundation.ScrollState
