// Stand-in for kotlin.collections.EmptyList (shrunk gi.w_2, field w = the instance): the real empty
// list, as emptyList() gives it.
package gi;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    private w_2() {}

    public static final List w = CollectionsKt.emptyList();
}
