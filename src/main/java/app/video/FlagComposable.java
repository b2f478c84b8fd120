/*
 * Captures a video selection, three booleans, two click callbacks, a layout value and a visibility
 * flag, and on invoke forwards them unchanged to OptionComposables.INSTANCE.BannerCard. Both
 * si.a_2 callbacks are cast to Kotlin Function0, so whatever is stored must also implement that
 * interface.
 */
package app.video;

public final class FlagComposable implements si.e_2 {
    public final VideoSelection uri;
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final si.a_2 onClick;
    public final si.a_2 onLongClick;
    public final i1.r_2 flags;
    public final boolean visible;

    public FlagComposable(VideoSelection uri, boolean enabled, boolean checked, boolean pressed, si.a_2 onClick, si.a_2 onLongClick, i1.r_2 flags, boolean visible, int unused) {
        this.uri = uri;
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        // This wrapper passes a fixed constant to w0.b_2.C rather than a stored value, and it
        // ignores the second invoke argument.
        int changedFlags = w0.b_2.C(1572865);
        OptionComposables.INSTANCE.BannerCard(
            this.uri,
            this.enabled,
            this.checked,
            this.pressed,
            (kotlin.jvm.functions.Function0) this.onClick,
            (kotlin.jvm.functions.Function0) this.onLongClick,
            this.flags,
            this.visible,
            w0.o_2.unwrap(currentComposer),
            changedFlags
        );
        return fi.a0_2.a;
    }
}
