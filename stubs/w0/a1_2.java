// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (shrunk w0.a1_2,
// new a1_2(initial), j = setIntValue). A subclass of the real snapshot state.
package w0;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class a1_2 extends SnapshotMutableIntStateImpl {
    public a1_2(int value) {
        super(value);
    }

    public final int i() {
        return getIntValue();
    }

    public final void j(int value) {
        setIntValue(value);
    }
}
