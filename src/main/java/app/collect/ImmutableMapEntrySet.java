/*
 * Entry set of an ImmutableMap, stored as an interleaved key/value array plus a pair count.
 * Membership is answered through the map's get. Copying and iteration go through an
 * ImmutableMapEntryList built on first use and cached in asList.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] entries, int size) {
        this.map = immutableMap;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals what the map holds for
            // its key. An entry with a null value is therefore never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] array) {
        ImmutableList list = this.asList;
        // The first call builds the list view and stores it in asList; later calls from copyInto
        // or iterator reuse the same view.
        if (list == null) {
            list = new ImmutableMapEntryList(this);
            this.asList = list;
        }
        return list.copyInto(array);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = new ImmutableMapEntryList(this);
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
