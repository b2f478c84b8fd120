/*
 * Key set of an ImmutableMap. Membership comes from the map's get, while iteration and copying
 * come from a prebuilt key list.
 */
package app.collect;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient RegularImmutableList keyList;

    public ImmutableMapKeySet(ImmutableMap immutableMap, RegularImmutableList regularImmutableList) {
        this.map = immutableMap;
        this.keyList = regularImmutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] array) {
        return this.keyList.copyInto(array);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // Takes its size from the map, not from keyList, so both must describe the same number of
        // keys.
        return this.map.size;
    }
}
