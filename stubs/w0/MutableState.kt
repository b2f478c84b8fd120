// Stand-ins for androidx.compose.runtime.MutableState / State under readable twin names (w0.MutableState,
// w0.MutableBitmapState, runtime.MutableBitmapState, runtime.MutableValue, app.runtime.MutableBitmapState;
// read-only: app.runtime.ColorState). Real interfaces underneath; w0.v0_2 (so every state the
// project makes) is each of them.
package w0

interface MutableState : androidx.compose.runtime.MutableState<Any?>
interface MutableBitmapState : androidx.compose.runtime.MutableState<Any?>
