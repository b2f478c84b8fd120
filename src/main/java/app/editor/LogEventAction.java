/*
 * Records an analytics event named by kind and then continues with the captured next action. Kinds
 * 0, 1 and 2 log placeholder image selection, image selection and batch edit; any other value logs
 * video_edit.
 */
package app.editor;

import app.ui.home.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Logs an event for the chosen entry point, then runs the next action.
 */
public final class LogEventAction implements Function0
{
    public final int kind;
    public final MainViewModel tracker;
    public final Function0 next;

    public LogEventAction(MainViewModel tracker, Function0 next, int kind)
    {
        this.kind = kind;
        this.tracker = tracker;
        this.next = next;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
                // The event is logged before next runs. If logEvent throws, next never runs, but a
                // failure inside next still leaves the event recorded.
                this.tracker.getAnalytics().logEvent("select_image_placeholder");
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                this.tracker.getAnalytics().logEvent("select_image");
                this.next.invoke();
                return Unit.INSTANCE;
            case 2:
                this.tracker.getAnalytics().logEvent("batch_edit");
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                this.tracker.getAnalytics().logEvent("video_edit");
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
