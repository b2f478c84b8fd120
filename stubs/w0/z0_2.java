// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl (shrunk w0.z0_2,
// new z0_2(initial), j = setFloatValue, i = getFloatValue). A subclass of the real snapshot state.
package w0;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class z0_2 extends SnapshotMutableFloatStateImpl {
    public z0_2(float value) {
        super(value);
    }

    public final void j(float value) {
        setFloatValue(value);
    }

    public final float i() {
        return getFloatValue();
    }
}
