// Stand-in for the two launch blocks of foundation's detectDownAndDragGesturesWithObserver (shrunk
// i0.b0_2): kind 1 runs detectPreDragGesturesWithObserver, kind 2 detectDragGesturesWithObserver, on
// the captured PointerInputScope and TextDragObserver. Hands on to the real (file-private)
// functions of LongPressTextDragObserverKt.
package i0;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class b0_2 implements Function2<Object, Object, Object> {
    private final PointerInputScope scope;
    private final TextDragObserver observer;
    private final int kind;

    public b0_2(Object scope, Object observer, Object completion, int kind) {
        this.scope = (PointerInputScope) scope;
        this.observer = (TextDragObserver) observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        String name = kind == 1 ? "detectPreDragGesturesWithObserver" : "detectDragGesturesWithObserver";
        try {
            Method m = Class.forName("androidx.compose.foundation.text.LongPressTextDragObserverKt")
                    .getDeclaredMethod(name, PointerInputScope.class, TextDragObserver.class, Continuation.class);
            m.setAccessible(true);
            return m.invoke(null, scope, observer, continuation);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
