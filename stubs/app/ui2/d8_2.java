// Stand-in for activity-compose's BackHandler(enabled, onBack) (shrunk app.ui2.d8_2.a, called by
// its restart lambda app.pager.ContentLambda kind 0): hands on to the real BackHandler with the
// real composer; the $changed mask is handed on as it is.
package app.ui2;

import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unused")
public final class d8_2 {
    private d8_2() {}

    public static void a(boolean enabled, Function0<Unit> onBack, Object composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, w0.o_2.unwrap(composer), changed, 0);
    }
}
