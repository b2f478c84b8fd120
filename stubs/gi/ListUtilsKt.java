// Stand-in for kotlin.collections reversed(iterable) under an invented name (gi.ListUtilsKt.asReversedList).
package gi;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtilsKt {
    private ListUtilsKt() {}

    public static List asReversedList(Iterable iterable) { return CollectionsKt.reversed(iterable); }
}
