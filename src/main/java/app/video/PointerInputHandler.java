/*
 * One PointerInputEventHandler class runs one of four gesture routines inside a pointer input
 * scope, chosen by digitCount. Each branch builds a lambda or coroutine from the two captured
 * objects and hands it, with the continuation, to a helper. If the helper reports suspension, that
 * marker is returned so the caller suspends; any other result becomes Unit.
 */
package app.video;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.PointerInputScope;
import app.editor.StatePairLambda;
import app.effects.ui.ListCallbackLambda;
import kotlin.Unit;
import h2.u2_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import app.bitmap.b2_2;
import app.bitmap.o1_2;

import java.util.List;

public final class PointerInputHandler implements PointerInputEventHandler {
    // Selects which gesture handler this instance runs.
    public final int digitCount;
    /**
     * target and flags are cast to different types per branch; only digitCount decides which, so
     * it must match the objects passed in.
     */
    public final Object target;
    public final Object flags;

    public PointerInputHandler(Object target, int digitCount, Object flags) {
        this.digitCount = digitCount;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.digitCount) {
            case 0:
                {
                    List items = (List) this.target;
                    Function1 callback = (Function1) this.flags;
                    // Both b2_2.c calls pass null and 7 around the lambda, and each lambda
                    // receives 3 as its last constructor argument.
                    Object result = b2_2.c(scope, null, new ListCallbackLambda(items, callback, 3), continuation, 7);
                    // Returning the suspension marker unchanged lets the caller suspend; any
                    // completed result is replaced with Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    i0.x0_2 state = (i0.x0_2) this.target;
                    m0.l0_2 other = (m0.l0_2) this.flags;
                    Object result = dj.b0_2.j(new VideoTaskCoroutine(scope, state, other, null, 1), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    // Branch 2 alone casts the scope itself to a2.p0 to read a config from it, so
                    // it requires a scope of that type.
                    a2.p0 node = (a2.p0) scope;
                    u2_2 config = g2.f_2.x(node).W;
                    ac.f_2 wrapper = new ac.f_2(config);
                    j8.i_2 handler = (j8.i_2) this.target;
                    i0.x0_2 state = (i0.x0_2) this.flags;
                    Object result = o1_2.b(scope, new e0.h_2(handler, wrapper, state, null), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    // Any digitCount other than 0, 1 or 2, including negative values, runs this
                    // branch with two state holders.
                    w0.v0_2 first = (w0.v0_2) this.target;
                    w0.v0_2 second = (w0.v0_2) this.flags;
                    Object result = b2_2.c(scope, null, new StatePairLambda(first, second, 3), continuation, 7);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
