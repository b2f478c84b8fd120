// Stand-in for the two launch blocks of foundation's detectDownAndDragGesturesWithObserver (shrunk
// i0.b0_2): kind 1 runs detectPreDragGesturesWithObserver, kind 2 detectDragGesturesWithObserver, on
// the captured PointerInputScope and TextDragObserver. Hands on to the real (file-private)
// functions of LongPressTextDragObserverKt.
package i0;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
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
        return r0.RealCall.callHidden("androidx.compose.foundation.text.LongPressTextDragObserverKt", null, name,
                scope, observer, continuation);
    }
}
