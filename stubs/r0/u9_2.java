// Stand-in for androidx.compose.material3.Typography (shrunk r0.u9_2): the R8-renamed style fields
// in declaration order (a displayLarge ... f headlineSmall, h titleMedium, k bodyMedium, l bodySmall,
// n labelMedium, o labelSmall) viewing a REAL Typography; the 15-style constructor builds the real
// one. equals/hashCode follow the real Typography.
package r0;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class u9_2 {
    public final Typography real;
    /** displayLarge */
    public final TextStyle a;
    /** displayMedium */
    public final TextStyle b;
    /** displaySmall */
    public final TextStyle c;
    /** headlineLarge */
    public final TextStyle d;
    /** headlineMedium */
    public final TextStyle e;
    /** headlineSmall */
    public final TextStyle f;
    /** titleLarge */
    public final TextStyle g;
    /** titleMedium */
    public final TextStyle h;
    /** titleSmall */
    public final TextStyle i;
    /** bodyLarge */
    public final TextStyle j;
    /** bodyMedium */
    public final TextStyle k;
    /** bodySmall */
    public final TextStyle l;
    /** labelLarge */
    public final TextStyle m;
    /** labelMedium */
    public final TextStyle n;
    /** labelSmall */
    public final TextStyle o;

    public u9_2(Typography real) {
        this.real = real;
        a = real.getDisplayLarge();
        b = real.getDisplayMedium();
        c = real.getDisplaySmall();
        d = real.getHeadlineLarge();
        e = real.getHeadlineMedium();
        f = real.getHeadlineSmall();
        g = real.getTitleLarge();
        h = real.getTitleMedium();
        i = real.getTitleSmall();
        j = real.getBodyLarge();
        k = real.getBodyMedium();
        l = real.getBodySmall();
        m = real.getLabelLarge();
        n = real.getLabelMedium();
        o = real.getLabelSmall();
    }

    public u9_2(TextStyle a, TextStyle b, TextStyle c, TextStyle d, TextStyle e, TextStyle f, TextStyle g, TextStyle h, TextStyle i, TextStyle j, TextStyle k, TextStyle l, TextStyle m, TextStyle n, TextStyle o) {
        this(new Typography(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o));
    }

    // readable names (Kotlin reads them as properties: typography.titleMedium ...)
    public TextStyle getDisplayLarge() { return a; }
    public TextStyle getDisplayMedium() { return b; }
    public TextStyle getDisplaySmall() { return c; }
    public TextStyle getHeadlineLarge() { return d; }
    public TextStyle getHeadlineMedium() { return e; }
    public TextStyle getHeadlineSmall() { return f; }
    public TextStyle getTitleLarge() { return g; }
    public TextStyle getTitleMedium() { return h; }
    public TextStyle getTitleSmall() { return i; }
    public TextStyle getBodyLarge() { return j; }
    public TextStyle getBodyMedium() { return k; }
    public TextStyle getBodySmall() { return l; }
    public TextStyle getLabelLarge() { return m; }
    public TextStyle getLabelMedium() { return n; }
    public TextStyle getLabelSmall() { return o; }

    private static u9_2 last;

    /** one view per real Typography (the last one is kept, so repeated reads share it) */
    public static synchronized u9_2 of(Typography real) {
        if (last == null || last.real != real) last = new u9_2(real);
        return last;
    }

    @Override public boolean equals(Object o) { return o instanceof u9_2 && ((u9_2) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
