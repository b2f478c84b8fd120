// Stand-in for androidx.compose.runtime.MutableState under the twin name app.app.bitmap.MutableBitmapState:
// the same interface as app.runtime.MutableBitmapState (a real MutableState; w0.v0_2 is one).
package app.app.bitmap

typealias MutableBitmapState = app.runtime.MutableBitmapState
