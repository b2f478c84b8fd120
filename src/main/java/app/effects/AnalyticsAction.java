/*
 * Bundles state updates with a crop gesture event in one Action. Each invoke stores the current
 * time in startFlag, sets doneFlag to true, then sends a GestureEvent to the cropper obtained from
 * analytics. The index chosen at construction picks the event code: 0 sends 6, 1 sends 5, 2 sends
 * 4, and any other value sends 7.
 */
package app.effects;

import app.crop.CropRenderer;
import r0.GestureEvent;
import kotlin.Unit;
import si.Action;
import w0.MutableBitmapState;

public final class AnalyticsAction implements Action {
    public final int index;
    public final CropRenderer analytics;
    public final MutableBitmapState startFlag;
    public final MutableBitmapState doneFlag;

    public AnalyticsAction(CropRenderer analytics, MutableBitmapState startFlag, MutableBitmapState doneFlag, int index) {
        this.index = index;
        this.analytics = analytics;
        this.startFlag = startFlag;
        this.doneFlag = doneFlag;
    }

    @Override
    public final Object invoke() {
        // Both state writes happen before the event is sent, so they have already taken effect
        // even if onGestureEvent throws; every branch returns Unit.
        switch (this.index) {
            case 0:
                EditorScreenKt.setLongState(this.startFlag, System.currentTimeMillis());
                EditorScreenKt.setBooleanState(this.doneFlag, true);
                this.analytics.getCropper().onGestureEvent(new GestureEvent(6));
                return Unit.INSTANCE;
            case 1:
                EditorScreenKt.setLongState(this.startFlag, System.currentTimeMillis());
                EditorScreenKt.setBooleanState(this.doneFlag, true);
                this.analytics.getCropper().onGestureEvent(new GestureEvent(5));
                return Unit.INSTANCE;
            case 2:
                EditorScreenKt.setLongState(this.startFlag, System.currentTimeMillis());
                EditorScreenKt.setBooleanState(this.doneFlag, true);
                this.analytics.getCropper().onGestureEvent(new GestureEvent(4));
                return Unit.INSTANCE;
            default:
                EditorScreenKt.setLongState(this.startFlag, System.currentTimeMillis());
                EditorScreenKt.setBooleanState(this.doneFlag, true);
                this.analytics.getCropper().onGestureEvent(new GestureEvent(7));
                return Unit.INSTANCE;
        }
    }
}
