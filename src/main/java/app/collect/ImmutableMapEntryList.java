/*
 * Shows an ImmutableMapEntrySet's interleaved entries array as a list of key/value pairs without
 * copying it.
 */
package app.collect;

import app.ui2.Preconditions;

import java.util.AbstractMap;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet entrySet;

    public ImmutableMapEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.entrySet = immutableMapEntrySet;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElement(i, this.entrySet.size);
        Object[] entries = this.entrySet.entries;
        // Pair i uses slots 2i for the key and 2i+1 for the value. Example: i = 1 reads slots 2
        // and 3.
        int keyIndex = i + i;
        Object key = entries[keyIndex];
        // A null key or value in the backing array throws NullPointerException here instead of
        // producing an entry.
        key.getClass();
        Object value = entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
