// Stand-in for the Box helpers (shrunk a0.r_2): d(alignment, propagateMinConstraints) is
// BoxKt.maybeCachedBoxMeasurePolicy (internal, public in bytecode), a(modifier, composer, changed)
// the content-less Box(modifier). Both hand on to the real foundation functions.
package a0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {}

    public static MeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(i1.r_2.unwrap(modifier), w0.o_2.unwrap(composer), changed);
    }
}
