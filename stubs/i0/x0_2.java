// Stand-in for foundation's TextDragObserver (shrunk i0.x0_2): the real interface (internal in
// Kotlin, public in bytecode), so an instance is handed on to the real gesture detectors as it is.
package i0;

public interface x0_2 extends androidx.compose.foundation.text.TextDragObserver {
}
