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

    public static Object B(List list) { return CollectionsKt.last(list); }
    public static Object C(List list) { return CollectionsKt.lastOrNull(list); }
    public static List F(Collection collection, Object element) { return CollectionsKt.plus(collection, element); }
    public static Object I(Iterable iterable) { return CollectionsKt.singleOrNull(iterable); }
    public static List L(Iterable iterable, int n) { return CollectionsKt.take(iterable, n); }
    public static List Q(Iterable iterable) { return CollectionsKt.toList(iterable); }
    public static List S(Iterable iterable) { return CollectionsKt.toMutableList(iterable); }
    public static Object u(List list) { return CollectionsKt.first(list); }
    public static Object v(List list) { return CollectionsKt.firstOrNull(list); }
    public static Set V(Iterable iterable) { return CollectionsKt.toSet(iterable); }
}
