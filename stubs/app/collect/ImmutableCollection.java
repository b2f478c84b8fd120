// Stand-in for Guava's ImmutableCollection (Guava is not on the class path; the app/collect
// classes are the implementation): a plain minimal base with only the members its subclasses use.
package app.collect;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    /** Copies the elements to the start of array; returns the count written. */
    public int copyInto(Object[] array) {
        int i = 0;
        for (Object o : this) {
            array[i++] = o;
        }
        return i;
    }

    /** The backing array, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }
}
