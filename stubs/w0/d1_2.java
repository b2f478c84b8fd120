// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (shrunk w0.d1_2), what
// mutableStateOf makes. It IS the real snapshot state (a subclass), so reads are tracked and writes
// recompose; it is also the project's MutableState (w0.v0_2).
package w0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class d1_2 extends SnapshotMutableStateImpl<Object> implements v0_2 {
    public d1_2(Object value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** component1(): the value */
    @Override
    public Object f() {
        return getValue();
    }

    /** component2(): the setter */
    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> a() {
        return component2();
    }
}
