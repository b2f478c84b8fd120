// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt (shrunk gi.m_2): d = lastIndex,
// e = listOf(vararg).
package gi;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    public static int d(List list) { return CollectionsKt.getLastIndex(list); }
    public static List e(Object[] elements) { return CollectionsKt.listOf(elements); }
}
