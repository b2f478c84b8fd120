// Stand-in view of the MutableScatterSet a focusable node keeps its focus interactions in (the
// shrunk code walks it directly): a = its metadata groups, c = its element slots, a() = clear().
// Reads the real androidx.collection set's published fields.
package u;

import androidx.collection.MutableScatterSet;

public final class InteractionSet {
    public final MutableScatterSet<Object> real = new MutableScatterSet<>(6);

    public long[] getA() { return real.metadata; }

    public Object[] getC() { return real.elements; }

    public void a() { real.clear(); }
}
