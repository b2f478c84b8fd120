/*
 * Builds a value on demand, chosen by the kind fixed at construction, through the single
 * no-argument invoke(). Some kinds create a new object on each call: the hg objects, the sj.y_2
 * instance, the d3.f_2 values, l6_2, i7_2, the u9_2 built by the default branch and a random UUID.
 * Others return shared static values, constants or the companion serializers of the preference
 * enums. Several branches read a static field into an unused local before returning, so that
 * field's class is initialized first.
 */
package app.async;

import app.screen.Billing;

import com.daldelin.storage.preferences.models.DarkThemeConfig;
import com.daldelin.storage.preferences.models.EffectShape;
import com.daldelin.storage.preferences.models.LabelFontWeightPref;
import com.daldelin.storage.preferences.models.LabelPosition;
import com.daldelin.storage.preferences.models.OutputFormat;
import com.daldelin.storage.preferences.models.ThemeBrand;

import java.lang.annotation.Annotation;
import java.util.UUID;

import r0.b1_2;
import r0.g3_2;
import r0.h5_2;
import r0.i7_2;
import r0.l6_2;
import r0.m1_2;
import r0.m5_2;
import r0.n1_2;
import r0.o1_2;
import r0.s1_2;
import r0.t1_2;
import r0.t3_2;
import r0.u4_2;
import r0.u9_2;

import u0.j1_2;
import u0.k1_2;

import w0.h2_2;

public final class ProviderFactory implements si.a_2 {
    /**
     * Selects the branch in invoke(); the value never changes after construction.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 each have a case. Any other value, including negatives, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                // Kind 0 supplies null, so callers using it must accept a null result.
                return null;
            case 1:
                return new hg.b_2(3, 0L);
            case 2:
                return new hg.d_2(7, 0L);
            case 3:
                return new hg.i_2(null);
            case 4:
                // Pairs the fully qualified route name with the Billing singleton and an empty
                // annotation array.
                return new sj.y_2("com.daldelin.billing.navigation.Billing", Billing.INSTANCE, new Annotation[0]);
            case 5:
                return fi.a0_2.a;
            case 6:
                // Kinds 6 through 11 return the companion serializer of one preference enum each.
                return DarkThemeConfig.Companion.serializer();
            case 7:
                return EffectShape.Companion.serializer();
            case 8:
                return LabelFontWeightPref.Companion.serializer();
            case 9:
                return LabelPosition.Companion.serializer();
            case 10:
                return OutputFormat.Companion.serializer();
            case 11:
                return ThemeBrand.Companion.serializer();
            case 12:
                {
                    // Reads a static field, which initializes its class
                    float unused = r0.i_2.a;
                    return m1_2.a;
                }
            case 13:
                {
                    // Same pattern as kind 12: the unused read runs the static initializer of
                    // r0.p_2 before s1_2.a is returned. Kind 14 does the same before returning
                    // t1_2.a.
                    w0.z_2 unused = r0.p_2.a;
                    return s1_2.a;
                }
            case 14:
                {
                    w0.z_2 unused = r0.p_2.a;
                    return t1_2.a;
                }
            case 15:
                // Passes 48 zero arguments followed by -1 and 65535.
                return b1_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, -1, 65535);
            case 16:
                {
                    // Reads b1_2.a only for its class-loading side effect; the result returned is
                    // always Boolean.TRUE.
                    Object unused = b1_2.a;
                    return Boolean.TRUE;
                }
            case 17:
                return Float.valueOf(1.0f);
            case 18:
                {
                    e2.o_2 unused = g3_2.a;
                    return Boolean.TRUE;
                }
            case 19:
                return new d3.f_2(48);
            case 20:
                {
                    h2_2 unused = t3_2.a;
                    return Boolean.FALSE;
                }
            case 21:
                return u4_2.a;
            case 22:
                // A fresh random UUID is produced on every call, so repeated calls never return
                // the same value.
                return UUID.randomUUID();
            case 23:
                {
                    float unused = h5_2.a;
                    return n1_2.a;
                }
            case 24:
                {
                    float unused = m5_2.a;
                    return o1_2.a;
                }
            case 25:
                return new l6_2();
            case 26:
                return new i7_2();
            case 27:
                return new d3.f_2(0);
            case 28:
                return k1_2.a;
            default:
                // The fifteen j1_2 fields are passed in the order d to i, m to o, a to c, then j
                // to l, not alphabetically.
                return new u9_2(j1_2.d, j1_2.e, j1_2.f, j1_2.g, j1_2.h, j1_2.i, j1_2.m, j1_2.n, j1_2.o, j1_2.a, j1_2.b, j1_2.c, j1_2.j, j1_2.k, j1_2.l);
        }
    }
}
