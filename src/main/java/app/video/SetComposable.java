/*
 * Defers one of three composable calls until a composer is given. Mode 0 draws a reward dialog
 * from OptionComposables, mode 1 a reward status from BatchComponents, and any other mode a face
 * list from VideoExportScreensKt. The items, keys and flags fields are untyped and cast per
 * branch, while enabled and the three si.a_2 callbacks are shared by every branch.
 */
package app.video;

import app.ads.RewardedAdState;

import app.ui.batch.BatchComponents;

import java.util.List;

import java.util.Set;

public final class SetComposable implements si.e_2 {
    public final int mode;
    public final boolean enabled;
    /**
     * Depending on mode, items holds a RewardedAdState or a List, keys a String or a Set, and
     * flags a layout value or a selection callback.
     */
    public final Object items;
    public final Object keys;
    public final si.a_2 onClick;
    public final Object flags;
    public final si.a_2 header;
    public final si.a_2 footer;

    /**
     * Sets mode 2 for the face list. flags stores the si.c_2 selection callback, which the default
     * branch casts to Function1.
     */
    public SetComposable(List items, Set keys, boolean enabled, si.a_2 onClick, si.c_2 flags, si.a_2 header, si.a_2 footer, int unused) {
        this.mode = 2;
        this.items = items;
        this.keys = keys;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.header = header;
        this.footer = footer;
    }

    /**
     * Takes mode from the caller. The values 0 and 1 fit the reward branches, while any other
     * value would hand a RewardedAdState to the List cast in the default branch.
     */
    public SetComposable(boolean enabled, RewardedAdState items, String keys, si.a_2 onClick, si.a_2 header, si.a_2 footer, i1.r_2 flags, int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.items = items;
        this.keys = keys;
        this.onClick = onClick;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                RewardedAdState adState = (RewardedAdState)this.items;
                String message = (String)this.keys;
                i1.r_2 layoutModifier = (i1.r_2)this.flags;
                w0.l_2 currentComposer = (w0.l_2)composer;
                int changedFlags = w0.b_2.C(1572865);
                OptionComposables.INSTANCE.RewardDialog(
                    this.enabled,
                    adState,
                    message,
                    (kotlin.jvm.functions.Function0) this.onClick,
                    (kotlin.jvm.functions.Function0) this.header,
                    (kotlin.jvm.functions.Function0) this.footer,
                    layoutModifier,
                    w0.o_2.unwrap(currentComposer),
                    changedFlags
                );
                break;
            }
            // Same unpacking as mode 0, but drawn by BatchComponents.RewardStatus instead.
            case 1: {
                RewardedAdState adState = (RewardedAdState)this.items;
                String message = (String)this.keys;
                i1.r_2 layoutModifier = (i1.r_2)this.flags;
                w0.l_2 currentComposer = (w0.l_2)composer;
                int changedFlags = w0.b_2.C(1572865);
                BatchComponents.RewardStatus(
                    this.enabled,
                    adState,
                    message,
                    (kotlin.jvm.functions.Function0) this.onClick,
                    (kotlin.jvm.functions.Function0) this.header,
                    (kotlin.jvm.functions.Function0) this.footer,
                    layoutModifier,
                    w0.o_2.unwrap(currentComposer),
                    changedFlags
                );
                break;
            }
            default: {
                List faces = (List)this.items;
                Set selectedKeys = (Set)this.keys;
                si.c_2 callback = (si.c_2)this.flags;
                w0.l_2 currentComposer = (w0.l_2)composer;
                int changedFlags = w0.b_2.C(1);
                // The face list receives onClick, header and footer without a cast to Function0.
                // It uses the constant 1 for w0.b_2.C rather than the constant the reward branches
                // use.
                VideoExportScreensKt.FaceList(
                    faces, selectedKeys, this.enabled, this.onClick, (kotlin.jvm.functions.Function1) callback, this.header, this.footer, w0.o_2.unwrap(currentComposer), changedFlags
                );
            }
        }

        return fi.a0_2.a;
    }
}
