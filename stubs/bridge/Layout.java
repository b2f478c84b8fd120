// Bridge helper (no shrunk name): foundation layout modifier elements that are Kotlin-internal
// (public in bytecode, so Java may build them).
package bridge;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;

public final class Layout {
    private Layout() {}

    /** ColumnScope.align(alignment)'s element */
    public static i1.r_2 horizontalAlign(Alignment.Horizontal alignment) {
        return i1.r_2.wrap(new HorizontalAlignElement(alignment));
    }
}
