// Stand-in for kotlin.text.StringsKt (shrunk aj.k_2, several members merged): C isBlank, S trim,
// u dropLast(1), Q substringBeforeLast(char), O substringAfterLast(char, missing).
package aj;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {}

    public static boolean C(CharSequence s) { return StringsKt.isBlank(s); }
    public static CharSequence S(CharSequence s) { return StringsKt.trim(s); }
    public static String u(String s) { return StringsKt.dropLast(s, 1); }
    public static String Q(String s, char delimiter) { return StringsKt.substringBeforeLast(s, delimiter, s); }
    public static String O(char delimiter, String s, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }
}
