// coil-compose's AsyncImagePainter and its State under app.async (the real State is sealed and
// updateState private, so app.async's SuccessState/ErrorState extend this base): the painter keeps
// the latest state in a snapshot state, so a draw that reads it follows each update.
package app.async

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

abstract class AsyncImagePainterState {
    abstract val painter: t1.b_2?
}

class AsyncImagePainter {
    var state: AsyncImagePainterState? by mutableStateOf(null)
        private set

    fun updateState(state: AsyncImagePainterState) {
        this.state = state
    }
}
