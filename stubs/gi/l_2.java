// Stand-in for kotlin.collections.CollectionsKt (shrunk gi.l_2, several members merged): hands on to
// the real functions. B last, C lastOrNull, F plus(element), I singleOrNull, L take, Q toList,
// S toMutableList, u first, v firstOrNull, V toSet.
package gi;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    private l_2() {}

    public static <T> T B(List<? extends T> list) { return CollectionsKt.last(list); }
    public static <T> T C(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }
    public static <T> List<T> F(Collection<? extends T> collection, T element) { return CollectionsKt.plus(collection, element); }
    public static <T> T I(Iterable<? extends T> iterable) { return CollectionsKt.singleOrNull(iterable); }
    public static <T> List<T> L(Iterable<? extends T> iterable, int n) { return CollectionsKt.take(iterable, n); }
    public static <T> List<T> Q(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }
    public static <T> List<T> S(Iterable<? extends T> iterable) { return CollectionsKt.toMutableList(iterable); }
    public static <T> T u(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> T v(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
    public static <T> Set<T> V(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }
}
