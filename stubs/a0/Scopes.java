// Java access to the real internal ColumnScopeInstance for a0.y_2 (public in bytecode).
package a0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

final class Scopes {
    private Scopes() {}

    static ColumnScope column() {
        return ColumnScopeInstance.INSTANCE;
    }
}
