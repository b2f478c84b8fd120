// Stand-in for media3-common's Assertions (shrunk e5.a_2; served 1.4.1): e = checkArgument.
package e5;

import androidx.media3.common.util.Assertions;

public final class a_2 {
    private a_2() {}

    public static void e(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
