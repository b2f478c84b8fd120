// Stand-in for rowMeasurePolicy (shrunk a0.s1_2.a(arrangement, alignment, composer, changed)).
// Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (@PublishedApi internal
// @Composable: callable from Java with the real composer).
package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class s1_2 {
    private s1_2() {}

    public static MeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement,
                (Alignment.Vertical) alignment, w0.o_2.unwrap(composer), changed);
    }
}
