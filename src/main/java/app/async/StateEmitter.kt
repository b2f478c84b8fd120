/*
 * Lets an AsyncImagePainter act as a gj.j collector: each emit hands the state to
 * target.updateState. Equality and hashing both use the function reference built from target.
 */
package app.async

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards each emitted state to [AsyncImagePainter.updateState]; equality follows the bound function reference.
 */
class StateEmitter(val target: AsyncImagePainter) : gj.j<AsyncImagePainterState>, FunctionAdapter {

    /**
     * A new reference is built on every call, so equality depends on the reference's own equals
     * and not on object identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2,
            target,
            AsyncImagePainter::class.java,
            "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V",
            4,
        )

    override suspend fun emit(value: AsyncImagePainterState) = target.updateState(value)

    /**
     * Any gj.j that is also a FunctionAdapter can equal this object if its delegate matches. Being
     * a StateEmitter is not required.
     */
    override fun equals(other: Any?): Boolean {
        if (other is gj.j<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
