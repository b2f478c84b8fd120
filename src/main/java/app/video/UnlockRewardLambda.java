/*
 * Coroutine bodies for three outcomes of a rewarded unlock, picked by digitCount: 0 handles a
 * dismissed ad, 1 a completed reward, and any other value a reward that was not ready. Each branch
 * rewrites the view model's state flow in a loop that re-reads the value and repeats until g
 * accepts the pair of read and new values. Branches 0 and 1 also log an analytics event. create
 * and invoke only rebuild an instance with the same selector and run it to completion.
 */
package app.video;

import android.os.Bundle;

import app.analytics.AnalyticsManager;
import app.ui2.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import li.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UnlockRewardLambda extends SuspendLambda implements Function2 {
    /**
     * create passes digitCount on, so a recreated instance runs the same branch; any value other
     * than 0 or 1 becomes 2 on recreation.
     */
    public final int digitCount;
    public final VideoEditorViewModel viewModel;

    public UnlockRewardLambda(VideoEditorViewModel viewModel, Continuation continuation, int digitCount) {
        super(2, continuation);
        this.digitCount = digitCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.digitCount) {
            case 0:
                return new UnlockRewardLambda(this.viewModel, continuation, 0);
            case 1:
                return new UnlockRewardLambda(this.viewModel, continuation, 1);
            default:
                return new UnlockRewardLambda(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int digitCount = this.digitCount;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (digitCount) {
            case 0:
                {
                    UnlockRewardLambda lambda = (UnlockRewardLambda) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    // The body never suspends, so its result is dropped and Unit is returned
                    // directly; all three invoke branches behave the same.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    UnlockRewardLambda lambda = (UnlockRewardLambda) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    UnlockRewardLambda lambda = (UnlockRewardLambda) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int digitCount = this.digitCount;
        Unit unit = Unit.INSTANCE;
        VideoEditorViewModel viewModel = this.viewModel;
        switch (digitCount) {
            case 0:
                {
                    // Rethrows a failure carried by the resumed value before state is touched.
                    ResultKt.throwOnFailure(object);
                    gj.h1_2 state = viewModel.stateFlow;
                    Object expected;
                    VideoUiState updated;
                    do {
                        Object value;
                        // expected keeps the exact object read, so g is given that snapshot rather
                        // than a fresh read.
                        expected = value = state.getValue();
                        updated = (VideoUiState) value;
                        // If the state already shows premium access or a granted rewarded unlock,
                        // updated stays the read value, nothing is logged, and the loop writes
                        // that same value back.
                        if (!updated.hasPremiumAccess && !updated.isRewardedUnlockGranted) {
                            AnalyticsManager analyticsManager = viewModel.analyticsManager;
                            Bundle bundle = new Bundle();
                            bundle.putString("user_type", "free");
                            bundle.putString("reason", "ad_dismissed");
                            // The event is logged inside the loop, so each retried pass through
                            // this branch logs it again.
                            analyticsManager.logEvent("video_unlock_failed", bundle);
                            // Which of these placeholder arguments take effect is decided by copy
                            // from its final int; branches 0 and 2 pass the same int and differ
                            // only in the text.
                            updated = VideoUiState.copy(updated, null, null, null, null, null, null, null, 0.0F, 0, 0L,
                                    null, null, null, false, null, null, null, null, false, null, 0L, false, false,
                                    false, false, false, false, false, null, "reward_not_completed", 536870911);
                        }
                    } while (!state.g(expected, updated));
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(object);
                    // Branch 1 logs success once, before the loop, whether or not the state later
                    // changes.
                    AnalyticsManager analyticsManager = viewModel.analyticsManager;
                    Bundle bundle = new Bundle();
                    bundle.putString("user_type", "free");
                    analyticsManager.logEvent("video_unlock_success", bundle);
                    gj.h1_2 state = viewModel.stateFlow;
                    Object value;
                    // The loop body is empty: each pass re-reads the value, builds a copy with a
                    // true boolean near the end and the int 402653183, and stops once g accepts
                    // it.
                    while (!state.g(value = state.getValue(),
                            VideoUiState.copy((VideoUiState) value, null, null, null, null, null, null, null, 0.0F, 0,
                            0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false,
                            false, false, false, true, null, null, 402653183))) {}
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(object);
                    gj.h1_2 state = viewModel.stateFlow;
                    Object value;
                    // Branch 2 logs nothing and writes reward_not_ready in the same argument
                    // position branch 0 uses for its text.
                    while (!state.g(value = state.getValue(),
                            VideoUiState.copy((VideoUiState) value, null, null, null, null, null, null, null, 0.0F, 0,
                            0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false,
                            false, false, false, false, null, "reward_not_ready", 536870911))) {}
                    return unit;
                }
        }
    }
}
