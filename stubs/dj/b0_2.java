// Stand-in for kotlinx.coroutines builder facades (shrunk dj.b0_2: BuildersKt, CoroutineScopeKt,
// DelayKt, JobKt merged). Hands on to the real functions; the suspend ones take the caller's
// continuation as compiled code does.
//   w = launch$default, F = withContext, j = coroutineScope, k = delay, h = cancel(context, cause),
//   p = Job of a context, s = invokeOnCompletion(onCancelling, handler), d = Job()
package dj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b0_2 {
    private b0_2() {}

    /** launch(scope, context, start, block) with Kotlin's default mask: 1 = no context, 2 = no start */
    public static Job w(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        if ((defaults & 1) != 0) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, (Function2) block);
    }

    public static Object F(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object j(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static Object k(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static void h(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static Job p(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle s(Job job, boolean onCancelling, Object handler) {
        return job.invokeOnCompletion(onCancelling, true, (Function1) handler);
    }

    public static CompletableJob d() {
        return JobKt.Job((Job) null);
    }
}
