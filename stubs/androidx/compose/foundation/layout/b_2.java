// Stand-in for BoxScope merged with BoxScopeInstance (shrunk androidx.compose.foundation.layout.b_2;
// b_2.a the instance): a(modifier, alignment) is BoxScope.align. Hands on to the real (internal,
// public in bytecode) BoxScopeInstance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public i1.r_2 a(Modifier modifier, Alignment alignment) {
        return i1.r_2.wrap(BoxScopeInstance.INSTANCE.align(i1.r_2.unwrap(modifier), alignment));
    }
}
