// Stand-in for the materializeModifier helper (shrunk i1.a_2.c(modifier, composer)). Hands on to
// androidx.compose.ui.ComposedModifierKt.materializeModifier, which Kotlin may not call
// (@PublishedApi internal) but Java may.
package i1;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static r_2 c(Modifier modifier, Object composer) {
        return r_2.wrap(ComposedModifierKt.materializeModifier(w0.o_2.unwrap(composer), r_2.unwrap(modifier)));
    }
}
