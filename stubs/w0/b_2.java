// Stand-in for the Compose runtime facade (shrunk w0.b_2), one shrunk member per real function:
// z = Updater.set, C = updateChangedFlags, u = mutableStateOf, g = LaunchedEffect, i = SideEffect,
// d = DisposableEffect, a = CompositionLocalProvider, l = collectAsState, n = rememberCoroutineScope,
// A = snapshotFlow, s = monotonicFrameClock. Java, so the real @Composable functions are called
// with the real composer and the $changed masks handed on as they are.
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {}

    /** Updater<ComposeUiNode>.set(value, block) with the composer given explicitly. */
    public static void z(Object value, Object block, Object composer) {
        Composer c = o_2.unwrap(composer);
        Object v = unwrapValue(value);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2) block);
        }
    }

    /** updateChangedFlags (Kotlin-internal in RecomposeScopeImpl.kt). */
    public static int C(int changed) {
        return bridge.Internals.updateChangedFlags(changed);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static d1_2 u(Object value) {
        return new d1_2(value);
    }

    /** LaunchedEffect(key1, block) */
    public static void g(Object key, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, o_2.unwrap(composer), 0);
    }

    /** SideEffect(effect) */
    public static void i(Object effect, Object composer) {
        EffectsKt.SideEffect((Function0) effect, o_2.unwrap(composer), 0);
    }

    /** DisposableEffect(key1, effect): effect gets the scope as a w0.f0_2 and returns a DisposableEffectResult. */
    public static void d(Object key, Object effect, Object composer) {
        Function1 block = (Function1) effect;
        Function1 body = scope -> block.invoke(new f0_2((androidx.compose.runtime.DisposableEffectScope) scope));
        EffectsKt.DisposableEffect(key, body, o_2.unwrap(composer), 0);
    }

    /** CompositionLocalProvider(value or values, content) */
    public static void a(Object provided, Object content, Object composer, int changed) {
        Function2 body = bridge.Content.wrap2(content);
        Composer c = o_2.unwrap(composer);
        if (provided instanceof ProvidedValue[]) {
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) provided, body, c, changed);
        } else {
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue) provided, body, c, changed);
        }
    }

    /** collectAsState(flow, initial, context) with the $default mask (bit 1: initial, bit 2: context). */
    public static v0_2 l(Object flow, Object initial, Object context, Object composer, int changed, int defaults) {
        CoroutineContext ctx = (defaults & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        Composer c = o_2.unwrap(composer);
        if ((defaults & 1) != 0 && flow instanceof StateFlow) {
            return StateRef.wrap(SnapshotStateKt.collectAsState((StateFlow) flow, ctx, c, changed & 0x7e, 0));
        }
        return StateRef.wrap(SnapshotStateKt.collectAsState((Flow) flow, initial, ctx, c, changed & 0x3fe, 0));
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope's
     *  inlined remember block makes (the caller remembers it) */
    public static Object n(Object composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, o_2.unwrap(composer));
    }

    /** snapshotFlow(block) */
    public static Flow A(Object block) {
        return SnapshotStateKt.snapshotFlow((Function0) block);
    }

    /** coroutineContext.monotonicFrameClock, seen with its shrunk member u = withFrameNanos */
    public static FrameClock s(Object context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock((CoroutineContext) context));
    }

    public static final class FrameClock {
        public final androidx.compose.runtime.MonotonicFrameClock real;

        FrameClock(androidx.compose.runtime.MonotonicFrameClock real) {
            this.real = real;
        }

        /** withFrameNanos(onFrame), suspending with the caller's continuation */
        public Object u(Object onFrame, Object continuation) {
            return real.withFrameNanos((Function1) onFrame, (kotlin.coroutines.Continuation) continuation);
        }
    }

    /** project-side wrappers -> the real objects real Compose expects */
    public static Object unwrapValue(Object v) {
        if (v instanceof i1.ModifierRef) return ((i1.ModifierRef) v).real;
        if (v instanceof StateRef) return ((StateRef) v).real;
        return v;
    }
}
