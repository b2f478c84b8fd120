// Stand-in for Guava's ImmutableList under the twin name app.core.BaseImmutableList (Guava is not
// on the class path; app.collect.ImmutableList is the fuller twin): a plain minimal read-only list
// with the members SubList and IndexedListIterator use.
package app.core;

import java.util.AbstractList;

public abstract class BaseImmutableList extends AbstractList {
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseImmutableList subList(int start, int end) {
        util.IndexChecks.checkRange(start, end, size());
        return new SubList(this, start, end - start);
    }
}
