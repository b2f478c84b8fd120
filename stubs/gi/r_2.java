// Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt (shrunk gi.r_2): m =
// addAll(collection, elements).
package gi;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r_2 {
    private r_2() {}

    public static boolean m(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }
}
