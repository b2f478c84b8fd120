/*
 * Action that records the current time in startFlag and then sets doneFlag to true. index picks a
 * branch, but every index runs the same two writes and returns Unit.
 */
package app.effects;

import kotlin.Unit;
import si.Action;
import w0.MutableBitmapState;

public final class TimestampAction implements Action {
    public final int index;
    public final MutableBitmapState startFlag;
    public final MutableBitmapState doneFlag;

    public TimestampAction(MutableBitmapState startFlag, MutableBitmapState doneFlag, int index) {
        this.index = index;
        this.startFlag = startFlag;
        this.doneFlag = doneFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The time is stored before doneFlag is raised, which is the same order
                // AnalyticsAction uses.
                EditorScreenKt.setLongState(this.startFlag, System.currentTimeMillis());
                EditorScreenKt.setBooleanState(this.doneFlag, true);
                return Unit.INSTANCE;
            default:
                EditorScreenKt.setLongState(this.startFlag, System.currentTimeMillis());
                EditorScreenKt.setBooleanState(this.doneFlag, true);
                return Unit.INSTANCE;
        }
    }
}
