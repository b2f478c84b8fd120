/*
 * Wraps a single EditSlider call as a two-argument function. The title, size, action and range
 * captured at construction go unchanged into every invoke, together with the first argument
 * unwrapped through w0.o_2, and the call returns Unit.
 */
package app.batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts EditSlider to a two-argument function. Only the first argument is used.
 */
public final class BackgroundTaskAction implements Function2 {
    public final String $title;
    public final float $size;
    public final Function1 $action;
    public final kotlin.ranges.ClosedFloatingPointRange $config;

    public BackgroundTaskAction(String title, float size, Function1 action, kotlin.ranges.ClosedFloatingPointRange config, int changed) {
        this.$title = title;
        this.$size = size;
        this.$action = action;
        this.$config = config;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        w0.l_2 composableSkipCallback = (w0.l_2) obj;
        // The flag value is recomputed from w0.b_2.C(1) on each call, and the constructor's
        // changed argument is not stored.
        int changed = w0.b_2.C(1);
        BatchSetupPartsKt.EditSlider(this.$title, this.$size, this.$action, this.$config, w0.o_2.unwrap(composableSkipCallback), changed);
        return Unit.INSTANCE;
    }
}
