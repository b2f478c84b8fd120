/*
 * Read-only window of length elements that starts at offset in a backing BaseImmutableList. It
 * shares the backing's array and shifts every index and array position by offset.
 */
package app.core;

public final class SubList extends BaseImmutableList {
    public final transient int length;
    public final transient int offset;
    public final BaseImmutableList backing;

    /**
     * There is no range check here, so callers must keep offset plus length within the backing
     * list.
     */
    public SubList(BaseImmutableList source, int offset, int length) {
        super();
        backing = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        return backing.internalArrayStart() + offset + length;
    }

    @Override
    public final int internalArrayStart() {
        return backing.internalArrayStart() + offset;
    }

    @Override
    public final Object get(int index) {
        // index is validated against length, not against the backing size, before offset is added.
        util.IndexChecks.checkIndex(index, length);
        BaseImmutableList backingList = backing;
        int backingIndex = index + offset;
        return backingList.get(backingIndex);
    }

    @Override
    public final Object[] internalArray() {
        return backing.internalArray();
    }

    @Override
    public final BaseImmutableList subList(int start, int end) {
        // The range is checked against this window and then rebased, so the backing list builds
        // the result directly. Example: with offset 3, subList(1, 4) becomes backing.subList(4,
        // 7).
        util.IndexChecks.checkRange(start, end, length);
        BaseImmutableList backingList = backing;
        int base = offset;
        start += base;
        end += base;
        return backingList.subList(start, end);
    }

    @Override
    public final int size() {
        return length;
    }
}
