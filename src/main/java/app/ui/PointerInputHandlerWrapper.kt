/*
 * Routes each pointer-input invocation straight to the wrapped suspending function, passing the
 * receiver scope as its only argument; equality and hashing both go through that function.
 */
package app.ui

import app.ui.z_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a suspending [pointerInputHandler] to [PointerInputEventHandler]; adapters over the
 * same function compare equal.
 */
class PointerInputHandlerWrapper(
    val pointerInputHandler: suspend (z_2) -> Unit
) : PointerInputEventHandler, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = pointerInputHandler
    override fun equals(other: Any?): Boolean {
        // Other adapters are compared by their delegate, whatever their class.
        if (other is PointerInputEventHandler && other is FunctionAdapter) {
            return pointerInputHandler == other.getFunctionDelegate()
        }
        return false
    }
    /**
     * Hashes the delegate, consistent with equals.
     */
    override fun hashCode(): Int = pointerInputHandler.hashCode()
    override suspend fun z_2.invoke() {
        pointerInputHandler(this)
    }
}
