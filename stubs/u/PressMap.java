// Stand-in view of the MutableLongObjectMap a clickable node keeps its key presses in (key code ->
// PressInteraction.Press; the shrunk code walks it directly): a = its metadata groups, c = its value
// slots, a() = clear(). Reads the real androidx.collection map's published fields.
package u;

import androidx.collection.MutableLongObjectMap;

public final class PressMap {
    public final MutableLongObjectMap<Object> real = new MutableLongObjectMap<>(6);

    public long[] getA() { return real.metadata; }

    public Object[] getC() { return real.values; }

    public void a() { real.clear(); }
}
