/*
 * Supplies fifteen fixed pieces of composable content, each chosen by a selector set when its
 * shared instance is created. Every invocation takes a composer in arg1 and an int in arg2 and
 * applies the skip check first. It then emits one of four kinds of output: text from a string
 * resource, a default r0.u_2.a call, an icon painted from a drawable resource, or an undo or redo
 * vector icon. The vector icons are built on first use and cached in a static field of another
 * class. EditorLambdas wraps the first two instances.
 */
package app.editor;

import app.core.ComposePainters;
import app.core.ComposeStrings;

import app.ui.batch.n9_2;

import r0.l9_2;

public final class ToolIcons implements si.e_2 {
    /**
     * Fixed when an instance is created. Values 0 to 13 have their own cases; any other value, 14
     * included, draws the redo icon.
     */
    public final int selector;

    /**
     * Shared singletons, one for each selector from 0 to 14; EditorLambdas wraps pickColorTitle
     * and hexCodeLabel.
     */
    public static final ToolIcons pickColorTitle = new ToolIcons(0);
    public static final ToolIcons hexCodeLabel = new ToolIcons(1);
    /**
     * Selectors 2 to 5 and 12 all make the same r0.u_2.a.a call with the same arguments, so these
     * five instances draw identical output.
     */
    public static final ToolIcons defaultContent = new ToolIcons(2);
    public static final ToolIcons defaultContent2 = new ToolIcons(3);
    public static final ToolIcons defaultContent3 = new ToolIcons(4);
    public static final ToolIcons defaultContent4 = new ToolIcons(5);
    /**
     * Selectors 6 to 9 paint a drawable resource through r0.d3_2.a and differ only in the resource
     * id.
     */
    public static final ToolIcons brushIcon = new ToolIcons(6);
    public static final ToolIcons eraserIcon = new ToolIcons(7);
    public static final ToolIcons resetImageIcon = new ToolIcons(8);
    public static final ToolIcons pinchIcon = new ToolIcons(9);
    /**
     * Selectors 10 and 11, like 0 and 1, emit text from a string resource.
     */
    public static final ToolIcons errorTitle = new ToolIcons(10);
    public static final ToolIcons labelEditorHint = new ToolIcons(11);
    public static final ToolIcons defaultContent5 = new ToolIcons(12);
    /**
     * undoIcon and redoIcon draw vector icons that are built once and then reused from a cache.
     */
    public static final ToolIcons undoIcon = new ToolIcons(13);
    public static final ToolIcons redoIcon = new ToolIcons(14);

    public ToolIcons(int s) {
        this.selector = s;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (this.selector) {
            // arg2 carries change flags. When the low two bits equal 2 and c2.B() is true, only
            // c2.R() runs and nothing is emitted. For example, 6 & 3 = 2 can skip,
            // while 1 & 3 = 1 always draws. Every case repeats this check.
            case 0: {
                w0.l_2 snapper = (w0.l_2) arg1;
                // arg2 must be a non-null Number: a null makes intValue throw, and any other type
                // makes the cast throw.
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    // The composer is cast to w0.o_2 only on this skip path, so a w0.l_2 of
                    // another type works only while the low two bits are not 2.
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // The text is resolved from the pick_color resource through the composer. The
                // other leading arguments are null, zero or false, and every text case passes
                // 262142 last.
                l9_2.b(
                        ComposeStrings.getString(snapper, com.daldelin.blurface.R.string.pick_color),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, snapper,
                        0, 0, 262142);
                return fi.a0_2.a;
            }
            case 1: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // Same text call as selector 0; only the resource read changes, here the hex code
                // label.
                l9_2.b(
                        ComposeStrings.getString(snapper, com.daldelin.blurface.R.string.image_picker_hex_code_label),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, snapper,
                        0, 0, 262142);
                return fi.a0_2.a;
            }
            case 2: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // Called with null, zero and 0L arguments plus the composer and 196608; cases 3,
                // 4, 5 and 12 repeat this call exactly.
                r0.u_2.a.a(null, 0.0f, 0.0f, null, 0L,
                        snapper,
                        196608);
                return fi.a0_2.a;
            }
            case 3: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.u_2.a.a(null, 0.0f, 0.0f, null, 0L,
                        snapper,
                        196608);
                return fi.a0_2.a;
            }
            case 4: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.u_2.a.a(null, 0.0f, 0.0f, null, 0L,
                        snapper,
                        196608);
                return fi.a0_2.a;
            }
            case 5: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.u_2.a.a(null, 0.0f, 0.0f, null, 0L,
                        snapper,
                        196608);
                return fi.a0_2.a;
            }
            case 6: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // The painter is resolved from the brush drawable on each call, with null, 0L, 48
                // and 12 filling the other arguments. Cases 7 to 9 keep those values and change
                // only the drawable.
                r0.d3_2.a(ComposePainters.getPainter(snapper, com.daldelin.blurface.R.drawable.ic_brush_24px), null,
                        null, 0L, snapper,
                        48, 12);
                return fi.a0_2.a;
            }
            case 7: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.d3_2.a(ComposePainters.getPainter(snapper, com.daldelin.blurface.R.drawable.outline_ink_eraser_24), null,
                        null, 0L, snapper,
                        48, 12);
                return fi.a0_2.a;
            }
            case 8: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.d3_2.a(ComposePainters.getPainter(snapper, com.daldelin.blurface.R.drawable.ic_reset_image_24px), null,
                        null, 0L, snapper,
                        48, 12);
                return fi.a0_2.a;
            }
            case 9: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.d3_2
                        .a(ComposePainters.getPainter(snapper, com.daldelin.blurface.R.drawable.ic_pinch_24px), null, null,
                                0L, snapper, 48, 12);
                return fi.a0_2.a;
            }
            case 10: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // A text case for the error resource, built like selector 0.
                l9_2.b(
                        ComposeStrings.getString(snapper, com.daldelin.blurface.R.string.error),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, snapper,
                        0, 0, 262142);
                return fi.a0_2.a;
            }
            case 11: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // A text case for the label editor hint resource, built like selector 0.
                l9_2.b(
                        ComposeStrings.getString(snapper, com.daldelin.blurface.R.string.label_editor_hint),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, snapper,
                        0, 0, 262142);
                return fi.a0_2.a;
            }
            case 12: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                r0.u_2.a.a(null, 0.0f, 0.0f, null, 0L,
                        snapper,
                        196608);
                return fi.a0_2.a;
            }
            case 13: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // Build the icon once and keep it in the shared cache.
                u1.f_2 icon = n9_2.a;
                // The undo vector is cached in the static field n9_2.a, outside this class. While
                // the field is null the icon is built and stored; once it is set, later calls from
                // any ToolIcons instance reuse the same icon.
                if (icon == null) {
                    // The builder is named Filled.Undo and takes four 24.0F sizes; its remaining
                    // arguments are fixed literals.
                    u1.e_2 builder = new u1.e_2("Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = u1.g0_2.a;
                    p1.l0_2 fill = new p1.l0_2(p1.p_2.b);
                    // The fixed sequence of calls on path, each with literal coordinates, produces
                    // the undo outline; changing, removing or reordering any call changes the
                    // drawn shape.
                    r5.d_2 path = new r5.d_2(1);
                    path.n(12.5F, 8.0F);
                    path
                            .h(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                    path.l(2.0F, 7.0F);
                    path.r(9.0F);
                    path.k(9.0F);
                    path.m(-3.62F, -3.62F);
                    path
                            .h(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                    path.h(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                    path.m(2.37F, -0.78F);
                    path
                            .g(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                    path.f();
                    // After the whole sequence, path.a is added to the builder with the fill and
                    // two 1.0F values, and builder.b() then returns the finished icon.
                    u1.e_2.a(builder, path.a, fill, 1.0F, 1.0F);
                    icon = builder.b();
                    // The cache is written only after builder.b() returns, so this code never
                    // stores a partly built icon.
                    n9_2.a = icon;
                }
                // The cached icon is drawn with the undo content description resolved through the
                // composer, followed by null, 0L, 0 and 12.
                r0.d3_2.b(icon, ComposeStrings.getString(snapper, com.daldelin.blurface.R.string.content_desc_undo),
                        null, 0L, snapper, 0, 12);
                return fi.a0_2.a;
            }
            default: {
                w0.l_2 snapper = (w0.l_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2) {
                    w0.o_2 c2 = (w0.o_2) snapper;
                    if (c2.B()) {
                        c2.R();
                        return fi.a0_2.a;
                    }
                }
                // Build the icon once and keep it in the shared cache.
                u1.f_2 icon = dc.g1_2.a;
                // The redo icon has its own cache field, dc.g1_2.a, so undo and redo are built and
                // stored independently of each other.
                if (icon == null) {
                    u1.e_2 builder = new u1.e_2("Filled.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = u1.g0_2.a;
                    p1.l0_2 fill = new p1.l0_2(p1.p_2.b);
                    // Follows the same build steps as the undo case, with a different path
                    // sequence that produces the redo outline.
                    r5.d_2 path = new r5.d_2(1);
                    path.n(18.4F, 10.6F);
                    path
                            .g(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
                    path
                            .h(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F);
                    path.l(3.9F, 16.0F);
                    path
                            .h(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F);
                    path
                            .h(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
                    path.l(13.0F, 16.0F);
                    path.k(9.0F);
                    path.q(7.0F);
                    path.m(-3.6F, 3.6F);
                    path.f();
                    u1.e_2.a(builder, path.a, fill, 1.0F, 1.0F);
                    icon = builder.b();
                    dc.g1_2.a = icon;
                }
                // Drawn with the redo content description; the other arguments match the undo
                // case.
                r0.d3_2.b(icon, ComposeStrings.getString(snapper, com.daldelin.blurface.R.string.content_desc_redo),
                        null, 0L, snapper, 0, 12);
                return fi.a0_2.a;
            }
        }
    }
}
