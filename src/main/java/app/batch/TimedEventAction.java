/*
 * No-argument callback that wraps the captured long in a new p1.p_2, hands it to onColorSelected
 * and returns Unit. Each call creates a new wrapper, but every wrapper carries the same value.
 */
package app.batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimedEventAction implements Function0 {
    public final Function1 $onColorSelected;
    public final long $timestamp;

    public TimedEventAction(long timestamp, Function1 onColorSelected) {
        this.$onColorSelected = onColorSelected;
        this.$timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        this.$onColorSelected.invoke(new p1.p_2(this.$timestamp));
        return Unit.INSTANCE;
    }
}
