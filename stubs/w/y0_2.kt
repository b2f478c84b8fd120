// Stand-in for androidx.compose.foundation.gestures.Orientation (shrunk w.y0_2): the real enum.
@file:Suppress("ClassName")
package w

typealias y0_2 = androidx.compose.foundation.gestures.Orientation
