// Stand-in for androidx.compose.ui.graphics.ColorFilter (shrunk p1.j; Java names it, so a class): a
// REAL ColorFilter over the same platform filter as the one it is made from (the constructor is
// internal in Kotlin, public in bytecode), so it can be handed straight to Painter.draw.
package p1;

import androidx.compose.ui.graphics.ColorFilter;

public final class j extends ColorFilter {
    public final ColorFilter real;

    public j(ColorFilter real) {
        super(real.getNativeColorFilter$ui_graphics_release());
        this.real = real;
    }

    /** a library-made filter seen as a p1.j (null stays null) */
    public static j wrap(ColorFilter filter) {
        return filter == null || filter instanceof j ? (j) filter : new j(filter);
    }

    @Override public boolean equals(Object other) { return other instanceof j && ((j) other).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
