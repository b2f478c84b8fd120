// Java calls of LazyListScope.item/items for c0.i_2: Java passes the project's content (an e1.e_2 or
// a lambda) as the real composable Function3/Function4 without Kotlin's function-arity cast check.
package c0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
final class Lazy {
    private Lazy() {}

    static void item(LazyListScope scope, Object key, Object content) {
        scope.item(key, null, (Function3) content);
    }

    static void items(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1) key, contentType == null ? i -> null : (Function1) contentType, (Function4) itemContent);
    }
}
