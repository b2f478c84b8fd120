// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (shrunk gi.n_2): j =
// collectionSizeOrDefault(iterable, default).
package gi;

import java.util.Collection;

public final class n_2 {
    private n_2() {}

    public static int j(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
