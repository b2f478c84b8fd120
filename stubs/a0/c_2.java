// Stand-in for foundation-layout's WindowInsetsHolder (shrunk a0.c_2): e(composer) = the holder of the
// current composition, whose field e = navigationBars; Insets.b(density) = getBottom(density).
// Hands on to the real WindowInsets.Companion.navigationBars.
package a0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.unit.Density;

@SuppressWarnings("ClassName")
public final class c_2 {
    public final Insets e;

    private c_2(Insets navigationBars) { this.e = navigationBars; }

    public static c_2 e(Object composer) {
        return new c_2(new Insets(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, w0.o_2.unwrap(composer), 0)));
    }

    public static final class Insets {
        public final WindowInsets real;
        Insets(WindowInsets real) { this.real = real; }
        public int b(Density density) { return real.getBottom(density); }
    }
}
