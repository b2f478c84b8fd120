// Stand-in for kotlin.collections.EmptyList (shrunk gi.u_2, field w = the instance): the real empty
// list, as emptyList() gives it.
package gi;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {}

    public static final List w = CollectionsKt.emptyList();
}
