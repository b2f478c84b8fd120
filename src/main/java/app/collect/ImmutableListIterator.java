/*
 * Bidirectional cursor over an ImmutableList whose size is captured once at construction. index
 * sits between elements: next() returns the element at index and then moves forward, while
 * previous() moves back and then returns. Every mutating call throws
 * UnsupportedOperationException.
 */
package app.collect;

import app.ui2.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends ImmutableIterator implements ListIterator {
    public final ImmutableList list;
    public int index;
    public final int size;

    public ImmutableListIterator(ImmutableList immutableList, int startIndex) {
        super(0);
        int listSize = immutableList.size();
        // The start may equal the size, which places the cursor after the last element.
        Preconditions.checkPosition(startIndex, listSize);
        this.size = listSize;
        this.index = startIndex;
        this.list = immutableList;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // Example: with size 3 and index 2, next() returns element 2 and leaves index at 3, so
        // hasNext() becomes false.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: with index 3, previous() sets index to 2 and returns element 2, so next() would
        // return that same element again.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
