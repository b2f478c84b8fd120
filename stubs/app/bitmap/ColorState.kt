// Stand-in for androidx.compose.runtime.State under the twin name app.bitmap.ColorState: the same
// interface as app.runtime.ColorState (a real State).
package app.bitmap

typealias ColorState = app.runtime.ColorState
