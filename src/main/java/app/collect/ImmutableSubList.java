/*
 * View of a contiguous range of another ImmutableList, given as an offset and a length. It reads
 * through the delegate instead of copying.
 */
package app.collect;

import app.ui2.Preconditions;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        super();
        this.delegate = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endIndex() {
        // Bounds are the delegate's start index shifted by offset. Example: a delegate starting at
        // 0 with offset 2 and length 3 gives the range 2 to 5.
        return this.delegate.startIndex() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElement(i, this.length);
        // The index is checked against this view's length first, then shifted by offset into the
        // delegate.
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int startIndex() {
        return this.delegate.startIndex() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Maps the range back onto the delegate so that views are not nested. Example: offset 2
        // and subList(1, 3) become delegate.subList(3, 5).
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }
}
