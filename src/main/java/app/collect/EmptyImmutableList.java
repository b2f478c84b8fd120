/*
 * Array-backed list that holds length elements from the start of an array, with a shared
 * zero-length EMPTY instance. It exposes its array and bounds so that copies and sublists can work
 * on the array directly.
 */
package app.collect;

import app.ui2.Preconditions;

public final class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        Object[] array = new Object[0];
        // Shared empty instance that ImmutableList.subList returns for zero-length ranges and that
        // backs the shared empty iterator.
        EMPTY = new EmptyImmutableList(array, 0);
    }

    public EmptyImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] array) {
        // Copies the first length slots in one bulk copy and returns that count; the target array
        // must hold at least length slots.
        System.arraycopy(this.elements, 0, array, 0, this.length);
        return this.length;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // Rejects indexes outside 0 to length-1 before the array is read.
        Preconditions.checkElement(i, this.length);
        Object obj = this.elements[i];
        // Throws NullPointerException if the slot holds null, so a null is never returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
