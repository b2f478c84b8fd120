/*
 * A coroutine body that starts a video save through the view model when enabled is true,
 * digitCount is false, and the current UI state shows no save running and no save error. create
 * copies all captured values into a fresh instance bound to the new continuation. invoke builds
 * that instance and runs it to completion, returning Unit.
 */
package app.video;

import android.content.Context;

import app.ui2.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import li.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdStatusCheckLambda extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final boolean digitCount;
    public final VideoEditorViewModel viewModel;
    public final Context context;
    /**
     * The value of this holder is read and cast to VideoUiState at each check; nothing here writes
     * it.
     */
    public final w0.v0_2 flags;

    public AdStatusCheckLambda(boolean z, boolean z2, VideoEditorViewModel videoEditorViewModel, Context context, w0.v0_2 state, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.digitCount = z2;
        this.viewModel = videoEditorViewModel;
        this.context = context;
        this.flags = state;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AdStatusCheckLambda(this.enabled, this.digitCount, this.viewModel, this.context, this.flags, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The body never suspends, so the result of invokeSuspend is discarded and Unit is
        // returned directly.
        AdStatusCheckLambda lambda = (AdStatusCheckLambda) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows any failure carried by the resumed value before state is read.
        ResultKt.throwOnFailure(object);
        if (this.enabled && !this.digitCount) {
            w0.g2_2 state = this.flags;
            // Start saving only when no save is running and no save error is pending.
            if (!((VideoUiState) state.getValue()).isSavingVideo && ((VideoUiState) state.getValue()).saveVideoError == null) {
                VideoEditorViewModel videoPlayerScreenState = this.viewModel;
                Context context = this.context;
                videoPlayerScreenState.saveVideo(context, true);
            }
        }
        return Unit.INSTANCE;
    }
}
