/*
 * One wrapper class serves three composable calls, chosen by mode. Mode 0 draws a reward error
 * message through OptionComposables, mode 1 draws the same message through BatchComponents, and
 * any other mode calls t6.b with slot content and window insets. Both constructors store their
 * arguments in the same untyped fields, and invoke casts them back according to mode, so the mode
 * and the stored types must agree.
 */
package app.video;

import androidx.compose.foundation.layout.WindowInsets;

import app.ads.RewardedAdState;

import app.ui.batch.BatchComponents;

import r0.t6;

public final class MultiCaseComposable implements si.e_2 {
    public final int mode;
    public final int flags;
    /**
     * In modes 0 and 1 these fields hold a reward state, a message, three callbacks and a layout
     * value; otherwise they hold slot lambdas, content and insets.
     */
    public final Object block;
    public final Object modifier;
    public final kotlin.Function header;
    public final kotlin.Function footer;
    public final Object scope;
    public final Object trailing;

    /**
     * Takes mode from the caller. Only 0 or 1 fit the casts in invoke, because any other value
     * sends a RewardedAdState into the default branch, which casts it to si.e_2.
     */
    public MultiCaseComposable(RewardedAdState block, String modifier, si.a_2 header, si.a_2 footer, si.a_2 scope, i1.r_2 trailing, int flags, int mode) {
        this.mode = mode;
        this.block = block;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.scope = scope;
        this.trailing = trailing;
        this.flags = flags;
    }

    /**
     * Fixes mode at 2, which invoke handles in its default branch. flags becomes the first
     * argument to t6.b.
     */
    public MultiCaseComposable(int flags, si.e_2 block, e1.e_2 modifier, si.e_2 header, si.e_2 footer, WindowInsets scope, si.e_2 trailing, int unused) {
        this.mode = 2;
        this.flags = flags;
        this.block = block;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.scope = scope;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                RewardedAdState adState = (RewardedAdState)this.block;
                String message = (String)this.modifier;
                si.a_2 firstAction = (si.a_2)this.header;
                si.a_2 secondAction = (si.a_2)this.footer;
                si.a_2 thirdAction = (si.a_2)this.scope;
                i1.r_2 layoutModifier = (i1.r_2)this.trailing;
                w0.l_2 currentComposer = (w0.l_2)composer;
                app.video.OptionComposables.INSTANCE.RewardErrorMessage(
                    adState,
                    message,
                    (kotlin.jvm.functions.Function0) firstAction,
                    (kotlin.jvm.functions.Function0) secondAction,
                    (kotlin.jvm.functions.Function0) thirdAction,
                    layoutModifier,
                    w0.o_2.unwrap(currentComposer),
                    w0.b_2.C(this.flags | 1)
                );
                break;
            }
            // Reads the fields exactly as mode 0 does; only the target differs, BatchComponents
            // instead of OptionComposables.
            case 1: {
                RewardedAdState adState = (RewardedAdState)this.block;
                String message = (String)this.modifier;
                si.a_2 firstAction = (si.a_2)this.header;
                si.a_2 secondAction = (si.a_2)this.footer;
                si.a_2 thirdAction = (si.a_2)this.scope;
                i1.r_2 layoutModifier = (i1.r_2)this.trailing;
                w0.l_2 currentComposer = (w0.l_2)composer;
                app.ui.batch.BatchComponents.RewardErrorMessage(
                    adState,
                    message,
                    (kotlin.jvm.functions.Function0) firstAction,
                    (kotlin.jvm.functions.Function0) secondAction,
                    (kotlin.jvm.functions.Function0) thirdAction,
                    layoutModifier,
                    w0.o_2.unwrap(currentComposer),
                    w0.b_2.C(this.flags | 1)
                );
                break;
            }
            default: {
                si.e_2 first = (si.e_2)this.block;
                e1.e_2 content = (e1.e_2)this.modifier;
                si.e_2 second = (si.e_2)this.header;
                si.e_2 third = (si.e_2)this.footer;
                WindowInsets insets = (WindowInsets)this.scope;
                si.e_2 fourth = (si.e_2)this.trailing;
                w0.l_2 currentComposer = (w0.l_2)composer;
                // Unlike modes 0 and 1, flags goes to t6.b as an ordinary argument, and the
                // composer is passed without w0.o_2.unwrap.
                int changedFlags = w0.b_2.C(1);
                t6.b(this.flags, first, content, second, third, insets, fourth, currentComposer, changedFlags);
            }
        }

        return fi.a0_2.a;
    }
}
