// Stand-in for kotlin.collections.MapsKt (shrunk gi.b0_2): b = getValue(map, key), which throws
// NoSuchElementException for a missing key.
package gi;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b0_2 {
    private b0_2() {}

    public static Object b(Object key, Map map) { return MapsKt.getValue(map, key); }
}
