/*
 * Read-only list over every second slot of a shared array, starting at offset.
 */
package app.collect;

import app.ui2.Preconditions;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    /**
     * Number of elements, not array slots; the array must hold at least offset + 2 * length - 1
     * slots.
     */
    public final transient int length;

    public RegularImmutableList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElement(i, this.length);
        // Elements sit at every second slot, starting at the offset
        int arrayIndex = i + i + this.offset;
        Object obj = this.elements[arrayIndex];
        // A null slot throws NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
