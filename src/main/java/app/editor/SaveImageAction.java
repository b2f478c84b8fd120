/*
 * Click action for saving an image. It records a "save_image" analytics event, passes a job that
 * calls ReviewRequestJobKt.ReviewRequestJob with the view model, context and showToast to
 * dj.b0_2.w, and then invokes onDone.
 */
package app.editor;

import android.content.Context;

import app.ui.home.MainViewModel;

public final class SaveImageAction implements si.a_2 {
    public final MainViewModel app;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final si.a_2 onDone;
    public final Context context;
    public final boolean showToast;

    public SaveImageAction(MainViewModel app, kotlinx.coroutines.CoroutineScope coroutineScope, si.a_2 action, Context context, boolean showToast) {
        this.app = app;
        this.scope = coroutineScope;
        this.onDone = action;
        this.context = context;
        this.showToast = showToast;
    }

    @Override
    public final Object invoke() {
        MainViewModel app = this.app;
        // The analytics event is recorded first, before the job is handed off or onDone runs.
        app.getAnalytics().record("save_image");
        Context context = this.context;
        boolean showToast = this.showToast;
        // The lambda ignores its scope argument and forwards only the captured app, context and
        // showToast, plus the continuation, cast from Object.
        kotlin.jvm.functions.Function2<Object, Object, Object> reviewRequestJob =
                (scope, continuation) -> ReviewRequestJobKt.ReviewRequestJob(app, context, showToast, (kotlin.coroutines.Continuation) continuation);
        dj.b0_2.w(this.scope, null, null, reviewRequestJob, 3);
        // onDone runs in the same call, right after dj.b0_2.w returns.
        this.onDone.invoke();
        return fi.a0_2.a;
    }
}
