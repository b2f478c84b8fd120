// Reads material3's SheetState anchors for the r0.p7 stand-in (internal in Kotlin, public in
// bytecode): each SheetValue the sheet is anchored at, as q7_2, with its offset, as the shrunk
// code reads MapDraggableAnchors' map.
package r0;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.DraggableAnchors;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SheetAnchors {
    private SheetAnchors() {}

    public static Map<q7_2, Float> of(SheetState sheet) {
        DraggableAnchors<SheetValue> anchors = sheet.getAnchoredDraggableState$material3().getAnchors();
        Map<q7_2, Float> map = new LinkedHashMap<>();
        for (SheetValue value : SheetValue.values()) {
            if (anchors.hasAnchorFor(value)) {
                map.put(q7_2.of(value), anchors.positionOf(value));
            }
        }
        return map;
    }
}
