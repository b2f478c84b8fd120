// Stand-in for Guava's ImmutableList factories (served): of and copyOf hand on to the real ones.
package collect;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public final class FrozenList {
    private FrozenList() {}

    public static ImmutableList of(Object element) {
        return ImmutableList.of(element);
    }

    public static ImmutableList copyOf(Collection elements) {
        return ImmutableList.copyOf(elements);
    }
}
