/*
 * Renders one of three composable bodies chosen by kind, each taking a composer and a change mask.
 * Kind 0 draws an effect-option label, preceded by a lock icon when the option is locked. Kind 1
 * draws a destination icon that switches with selection. Other kinds draw a material3 control
 * given the selected flag and a callback. Every body can skip drawing when the mask and composer
 * allow it. The lock vector is kept in the static field z0_2.a once built.
 */
package app.effects.ui;

import com.daldelin.blurface.navigation.TopLevelDestination;

import app.ui.batch.z0_2;

import fi.a0_2;

import p1.l0_2;

import r0.a1_2;
import r0.b1_2;
import r0.d3_2;
import r0.l9_2;

import u1.g0_2;

public final class NavigationContent implements si.e_2 {
    /**
     * Holds a LayerEffectOption for kind 0, a TopLevelDestination for kind 1 and an si.c_2
     * callback for any other kind. It is cast at render time, so a mismatched kind and object
     * throws ClassCastException.
     */
    public final Object effectType;

    public final boolean isSelected;

    public final int kind;

    public NavigationContent(LayerEffectOption option, boolean selected) {
        kind = 0;
        effectType = option;
        isSelected = selected;
    }

    public NavigationContent(int kind, Object effectType, boolean selected) {
        this.kind = kind;
        this.isSelected = selected;
        this.effectType = effectType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean isSelected = this.isSelected;
        kotlin.Unit unit = a0_2.a;
        Object target = this.effectType;
        switch (kind) {
            case 0: {
                w0.l_2 composer = (w0.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                LayerEffectOption layerEffectOption = (LayerEffectOption) target;
                // Skip check: when the mask's low two bits equal 2 (for example 6 & 3 = 2) and B()
                // returns true, R() is called and nothing is drawn. A mask of 3 gives 3 & 3 = 3
                // and always draws.
                if ((changed & 3) == 2) {
                    w0.o_2 composerImpl = (w0.o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                w0.o_2 composerImpl2 = (w0.o_2) composer;
                // This X call is closed by the p(false) after the locked block, so locked and
                // unlocked rows both pass through it exactly once.
                composerImpl2.X(-187140058);
                if (layerEffectOption.isLocked()) {
                    // The lock icon vector is built once and cached
                    u1.f_2 imageVector = z0_2.a;
                    // A null cache means no locked row has rendered yet. The vector is built here
                    // and stored, and later calls find it non-null and skip the build.
                    if (imageVector == null) {
                        u1.e_2 imageVectorBuilder = new u1.e_2("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = g0_2.a;
                        l0_2 solidBrush = new l0_2(p1.p_2.b);
                        // The path commands form three closed subpaths, each ended by f(). They
                        // are added to the builder with a solid brush and two 1.0F arguments.
                        r5.d_2 pathBuilder = new r5.d_2(1);
                        pathBuilder.n(18.0F, 8.0F);
                        pathBuilder.k(-1.0F);
                        pathBuilder.l(17.0F, 6.0F);
                        pathBuilder.h(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        pathBuilder.o(7.0F, 3.24F, 7.0F, 6.0F);
                        pathBuilder.r(2.0F);
                        pathBuilder.l(6.0F, 8.0F);
                        pathBuilder.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.r(10.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.k(12.0F);
                        pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.l(20.0F, 10.0F);
                        pathBuilder.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.f();
                        pathBuilder.n(12.0F, 17.0F);
                        pathBuilder.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        pathBuilder.p(0.9F, -2.0F, 2.0F, -2.0F);
                        pathBuilder.p(2.0F, 0.9F, 2.0F, 2.0F);
                        pathBuilder.p(-0.9F, 2.0F, -2.0F, 2.0F);
                        pathBuilder.f();
                        pathBuilder.n(15.1F, 8.0F);
                        pathBuilder.l(8.9F, 8.0F);
                        pathBuilder.l(8.9F, 6.0F);
                        pathBuilder.h(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        pathBuilder.h(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        pathBuilder.r(2.0F);
                        pathBuilder.f();
                        u1.e_2.a(imageVectorBuilder, pathBuilder.a, solidBrush, 1.0F, 1.0F);
                        imageVector = imageVectorBuilder.b();
                        z0_2.a = imageVector;
                    }
                    i1.o_2 modifier = i1.o_2.w;
                    i1.r_2 iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 14);
                    long tint;
                    // Each tint branch opens its own keyed X group, and the single p(false) below
                    // closes whichever one ran. Selected takes field g of the a1_2 read through
                    // b1_2.a; unselected takes field a.
                    if (isSelected) {
                        composerImpl2.X(-187129429);
                        tint = ((a1_2) composerImpl2.k(b1_2.a)).g;
                    } else {
                        composerImpl2.X(-187128057);
                        tint = ((a1_2) composerImpl2.k(b1_2.a)).a;
                    }
                    composerImpl2.p(false);
                    // a0.d_2.c is emitted after the icon and before the label.
                    d3_2.b(imageVector, null, iconModifier, tint, composerImpl2, 432, 0);
                    a0.d_2.c(androidx.compose.foundation.layout.c_2.n(modifier, 6), composerImpl2);
                }
                composerImpl2.p(false);
                composerImpl2.X(-187124024);
                composerImpl2.p(false);
                composerImpl2.X(-187123179);
                composerImpl2.p(false);
                // The label is drawn for every option, locked or not; only the text is supplied,
                // and the rest comes from the trailing argument values.
                l9_2.b(layerEffectOption.getLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                return unit;
            }
            case 1: {
                w0.l_2 composer = (w0.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                TopLevelDestination topLevelDestination = (TopLevelDestination) target;
                if ((changed & 3) == 2) {
                    w0.o_2 composerImpl = (w0.o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Passes the composer uncast and picks the icon by selection alone. The tint
                // argument is 0L here, unlike the computed tint in kind 0.
                d3_2.b(isSelected ? topLevelDestination.getSelectedIcon() : topLevelDestination.getUnselectedIcon(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            default: {
                w0.l_2 composer = (w0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    w0.o_2 composerImpl = (w0.o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // The callback goes straight to the material3 control with isSelected as its
                // value; this branch keeps no state of its own.
                si.c_2 onCheckedChange = (si.c_2) target;
                androidx.compose.material3.b_2.a(this.isSelected, onCheckedChange, null, false, null, composer, 0, 124);
                return unit;
            }
        }
    }
}
