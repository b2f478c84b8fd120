// Stand-in for media3-common's Assertions.checkArgument (served), message first.
package mediautil;

import androidx.media3.common.util.Assertions;

public final class Arguments {
    private Arguments() {}

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /**
     * Takes the message first, unlike media3's checkArgument(expression, message), and passes both
     * on in media3's order.
     */
    public static void checkArgument(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }
}
