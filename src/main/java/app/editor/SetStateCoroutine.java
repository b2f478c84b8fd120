/*
 * A suspend lambda that, once started in a coroutine scope, calls b on the captured f_2 with false
 * and the timestamp. It then stores the timestamp's hex string in the MutableState.
 */
package app.editor;

import app.ui2.HexColorUtils;
import app.ui2.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.SuspendLambda;
import r9.f_2;
import kotlin.jvm.functions.Function2;
import w0.MutableState;

/**
 * Coroutine that passes the value to the controller and stores its hex string in the state.
 */
public final class SetStateCoroutine extends SuspendLambda implements Function2
{
    public final f_2 state;
    public final long timestamp;
    public final MutableState stateValue;

    public SetStateCoroutine(f_2 state, long timestamp, MutableState stateValue, Continuation continuation)
    {
        super(2, continuation);
        this.state = state;
        this.timestamp = timestamp;
        this.stateValue = stateValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        // Copies the three captured values into a fresh instance bound to the given continuation,
        // so each launch runs with its own continuation.
        return new SetStateCoroutine(this.state, this.timestamp, this.stateValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // Builds that fresh instance and runs its body immediately, with Unit as the resume value.
        return ((SetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, this throws before either piece of state is
        // touched.
        ResultUtils.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in a single step: b is called first and
        // the text state is written second.
        this.state.b(false, this.timestamp);
        this.stateValue.setValue(HexColorUtils.toHexString(this.timestamp));
        return Unit.INSTANCE;
    }
}
