// Stand-in for RowScopeInstance (shrunk a0.w1_2.a): the real internal object (public in bytecode).
package a0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class w1_2 {
    private w1_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
