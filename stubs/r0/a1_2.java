// Stand-in for androidx.compose.material3.ColorScheme (shrunk r0.a1_2): the R8-renamed colour
// fields in declaration order (a primary ... s onSurfaceVariant, w error, A outline ...), each the
// packed Color (long) of the REAL ColorScheme it views; s_3 is a second name the Kotlin callers use
// for onSurfaceVariant. equals/hashCode follow the real scheme.
package r0;

import androidx.compose.material3.ColorScheme;

/**
 * Reads every colour once, in the constructor, by calling the real ColorScheme's mangled getters
 * through reflection, so each view is a fixed copy of the values read from the scheme it was built
 * from. A getter missing at runtime throws an IllegalStateException named after it, which the real
 * class, with plain properties, never does. Unlike the real class, of() adds a cache that keeps
 * only the last scheme and matches it by identity, so alternating between two schemes builds a new
 * view on each call.
 */
public final class a1_2 {
    public final ColorScheme real;
    /** primary */
    public final long a;
    /** onPrimary */
    public final long b;
    /** primaryContainer */
    public final long c;
    /** onPrimaryContainer */
    public final long d;
    /** inversePrimary */
    public final long e;
    /** secondary */
    public final long f;
    /** onSecondary */
    public final long g;
    /** secondaryContainer */
    public final long h;
    /** onSecondaryContainer */
    public final long i;
    /** tertiary */
    public final long j;
    /** onTertiary */
    public final long k;
    /** tertiaryContainer */
    public final long l;
    /** onTertiaryContainer */
    public final long m;
    /** background */
    public final long n;
    /** onBackground */
    public final long o;
    /** surface */
    public final long p;
    /** onSurface */
    public final long q;
    /** surfaceVariant */
    public final long r;
    /** onSurfaceVariant */
    public final long s;
    /** surfaceTint */
    public final long t;
    /** inverseSurface */
    public final long u;
    /** inverseOnSurface */
    public final long v;
    /** error */
    public final long w;
    /** onError */
    public final long x;
    /** errorContainer */
    public final long y;
    /** onErrorContainer */
    public final long z;
    /** outline */
    public final long A;
    /** outlineVariant */
    public final long B;
    /** scrim */
    public final long C;
    /** surfaceBright */
    public final long D;
    /** surfaceDim */
    public final long E;
    /** surfaceContainer */
    public final long F;
    /** surfaceContainerHigh */
    public final long G;
    /** surfaceContainerHighest */
    public final long H;
    /** surfaceContainerLow */
    public final long I;
    /** surfaceContainerLowest */
    public final long J;
    /** onSurfaceVariant, as some Kotlin callers name it */
    public final long s_3;

    public a1_2(ColorScheme real) {
        this.real = real;
        a = get(real, "getPrimary-0d7_KjU");
        b = get(real, "getOnPrimary-0d7_KjU");
        c = get(real, "getPrimaryContainer-0d7_KjU");
        d = get(real, "getOnPrimaryContainer-0d7_KjU");
        e = get(real, "getInversePrimary-0d7_KjU");
        f = get(real, "getSecondary-0d7_KjU");
        g = get(real, "getOnSecondary-0d7_KjU");
        h = get(real, "getSecondaryContainer-0d7_KjU");
        i = get(real, "getOnSecondaryContainer-0d7_KjU");
        j = get(real, "getTertiary-0d7_KjU");
        k = get(real, "getOnTertiary-0d7_KjU");
        l = get(real, "getTertiaryContainer-0d7_KjU");
        m = get(real, "getOnTertiaryContainer-0d7_KjU");
        n = get(real, "getBackground-0d7_KjU");
        o = get(real, "getOnBackground-0d7_KjU");
        p = get(real, "getSurface-0d7_KjU");
        q = get(real, "getOnSurface-0d7_KjU");
        r = get(real, "getSurfaceVariant-0d7_KjU");
        s = get(real, "getOnSurfaceVariant-0d7_KjU");
        t = get(real, "getSurfaceTint-0d7_KjU");
        u = get(real, "getInverseSurface-0d7_KjU");
        v = get(real, "getInverseOnSurface-0d7_KjU");
        w = get(real, "getError-0d7_KjU");
        x = get(real, "getOnError-0d7_KjU");
        y = get(real, "getErrorContainer-0d7_KjU");
        z = get(real, "getOnErrorContainer-0d7_KjU");
        A = get(real, "getOutline-0d7_KjU");
        B = get(real, "getOutlineVariant-0d7_KjU");
        C = get(real, "getScrim-0d7_KjU");
        D = get(real, "getSurfaceBright-0d7_KjU");
        E = get(real, "getSurfaceDim-0d7_KjU");
        F = get(real, "getSurfaceContainer-0d7_KjU");
        G = get(real, "getSurfaceContainerHigh-0d7_KjU");
        H = get(real, "getSurfaceContainerHighest-0d7_KjU");
        I = get(real, "getSurfaceContainerLow-0d7_KjU");
        J = get(real, "getSurfaceContainerLowest-0d7_KjU");
        s_3 = s;
    }

    // readable names (Kotlin reads them as properties: colors.primary ...)
    public long getPrimary() { return a; }
    public long getOnPrimary() { return b; }
    public long getPrimaryContainer() { return c; }
    public long getOnPrimaryContainer() { return d; }
    public long getInversePrimary() { return e; }
    public long getSecondary() { return f; }
    public long getOnSecondary() { return g; }
    public long getSecondaryContainer() { return h; }
    public long getOnSecondaryContainer() { return i; }
    public long getTertiary() { return j; }
    public long getOnTertiary() { return k; }
    public long getTertiaryContainer() { return l; }
    public long getOnTertiaryContainer() { return m; }
    public long getBackground() { return n; }
    public long getOnBackground() { return o; }
    public long getSurface() { return p; }
    public long getOnSurface() { return q; }
    public long getSurfaceVariant() { return r; }
    public long getOnSurfaceVariant() { return s; }
    public long getSurfaceTint() { return t; }
    public long getInverseSurface() { return u; }
    public long getInverseOnSurface() { return v; }
    public long getError() { return w; }
    public long getOnError() { return x; }
    public long getErrorContainer() { return y; }
    public long getOnErrorContainer() { return z; }
    public long getOutline() { return A; }
    public long getOutlineVariant() { return B; }
    public long getScrim() { return C; }
    public long getSurfaceBright() { return D; }
    public long getSurfaceDim() { return E; }
    public long getSurfaceContainer() { return F; }
    public long getSurfaceContainerHigh() { return G; }
    public long getSurfaceContainerHighest() { return H; }
    public long getSurfaceContainerLow() { return I; }
    public long getSurfaceContainerLowest() { return J; }

    private static a1_2 last;

    /** one view per real scheme (the last one is kept, so repeated reads share it) */
    public static synchronized a1_2 of(ColorScheme real) {
        if (last == null || last.real != real) last = new a1_2(real);
        return last;
    }

    private static long get(ColorScheme cs, String getter) {
        try {
            return (Long) ColorScheme.class.getMethod(getter).invoke(cs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getter, e);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof a1_2 && ((a1_2) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
