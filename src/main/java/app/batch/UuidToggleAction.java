/*
 * No-argument callback that reports a face's id to onToggleInclude together with the opposite of
 * the captured exclusion flag, then returns Unit.
 */
package app.batch;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UuidToggleAction implements Function0 {
    public final DetectedFace $item;
    public final boolean $isExcluded;
    public final Function2 $onToggleInclude;

    public UuidToggleAction(Function2 onToggleInclude, DetectedFace detectedFace, boolean isExcluded) {
        this.$onToggleInclude = onToggleInclude;
        this.$item = detectedFace;
        this.$isExcluded = isExcluded;
    }

    @Override
    public final Object invoke() {
        UUID faceId = this.$item.id;
        boolean excluded = this.$isExcluded;
        // The flag is negated: a face captured with isExcluded true is sent as false, and one
        // captured with false is sent as true.
        this.$onToggleInclude.invoke(faceId, !excluded);
        return Unit.INSTANCE;
    }
}
