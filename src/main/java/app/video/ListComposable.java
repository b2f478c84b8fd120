/*
 * Keeps a list of items, the current VideoEffect, an enabled flag and a selection callback, and
 * renders them through OptionComposables.INSTANCE.ModeGrid once a composer arrives.
 */
package app.video;

import java.util.List;

import video.processing.VideoEffect;

public final class ListComposable implements si.e_2 {
    public final List items;
    public final VideoEffect itemState;
    public final boolean enabled;
    public final si.c_2 onSelect;
    public final int flags;

    public ListComposable(List items, VideoEffect itemState, boolean enabled, si.c_2 onSelect, int flags) {
        this.items = items;
        this.itemState = itemState;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        int changedFlags = w0.b_2.C(this.flags | 1);
        // onSelect must implement Kotlin Function1 for this cast. flags reaches w0.b_2.C with bit
        // 0 set, so 2 becomes 3.
        OptionComposables.INSTANCE.ModeGrid(this.items, this.itemState, this.enabled, (kotlin.jvm.functions.Function1) this.onSelect, w0.o_2.unwrap(currentComposer), changedFlags);
        return fi.a0_2.a;
    }
}
