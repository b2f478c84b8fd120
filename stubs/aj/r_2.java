// Stand-in for kotlin.text.StringsKt__StringsJVMKt (shrunk aj.r_2): h = equals(a, b, ignoreCase),
// n = startsWith(s, prefix, ignoreCase).
package aj;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {}

    public static boolean h(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean n(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
