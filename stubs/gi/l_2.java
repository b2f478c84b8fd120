// Stand-in for kotlin.collections.CollectionsKt (shrunk gi.l_2, several members merged): hands on to
// the real functions. C lastOrNull, V toSet.
package gi;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    private l_2() {}

    public static <T> T C(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }
    public static <T> Set<T> V(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }
}
