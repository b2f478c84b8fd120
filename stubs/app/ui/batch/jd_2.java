// Stand-in for the shrunk foundation scroll facade (app.ui.batch.jd_2): a = rememberScrollState(),
// b = Modifier.verticalScroll(state, enabled); hands on to the real ScrollKt.
package app.ui.batch;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class jd_2 {
    private jd_2() {}

    public static ScrollState a(Object composer) {
        return ScrollKt.rememberScrollState(0, w0.o_2.unwrap(composer), 0, 1);
    }

    public static i1.r_2 b(Object modifier, ScrollState state, boolean enabled) {
        return i1.r_2.wrap(ScrollKt.verticalScroll(i1.r_2.unwrap((Modifier) modifier), state, enabled, null, false));
    }
}
