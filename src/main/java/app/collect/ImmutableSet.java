/*
 * Base for read-only sets. It keeps a lazily filled list view and supplies equals and hashCode in
 * the form that Set requires.
 */
package app.collect;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    /**
     * Starts null. Subclasses fill it on first use so that the list view is built at most once per
     * set.
     */
    public transient ImmutableList asList;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            if (size() != set.size()) {
                return false;
            }
            // Equal sizes plus containing all of the other set's elements is enough for set
            // equality. Exceptions thrown by contains on foreign element types or nulls become
            // false.
            return containsAll(set);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Sum of the element hashes, with null counting as 0, so the result does not depend on
            // iteration order.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
