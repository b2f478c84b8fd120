/*
 * Bidirectional list iterator that walks a BaseImmutableList by index, with a cursor sitting
 * between elements. The size is taken once at construction. next reads at the cursor and then
 * advances, while previous steps back and then reads. add and set throw, so the list is never
 * changed through this iterator.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends app.collect.ImmutableIterator implements ListIterator {
    /**
     * Snapshot of source.size(); hasNext compares against this value, not the live list.
     */
    public final int size;
    public int cursor;
    public final BaseImmutableList list;

    public IndexedListIterator(BaseImmutableList source, int index) {
        super(2);
        int sizeVal = source.size();
        // index may equal the size, which places the cursor after the last element. For size 3, an
        // index of 3 is accepted, while 4 or -1 throw.
        if ((index >= 0) && (index <= sizeVal)) {
            size = sizeVal;
            cursor = index;
            list = source;
            return;
        }
        throw new IndexOutOfBoundsException(util.IndexChecks.indexMessage("index", index, sizeVal));
    }

    public final Object getElement(int index) {
        BaseImmutableList o = list;
        return o.get(index);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Post-increment returns the element at the old cursor, so next followed by previous
        // yields the same element twice.
        return getElement(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return getElement(--cursor);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0, as ListIterator requires at the start of the list.
        return cursor - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
