/*
 * Three small coroutine bodies, chosen by classId, that update PhotoPrepViewModel.uiState, two of
 * them also logging an analytics event. Variant 0 records a failed unlock only when there is
 * neither premium access nor a granted reward unlock. Variant 1 logs success and writes a copy
 * with one flag set true. Variant 2 stores the error text reward_not_ready. No variant suspends,
 * so invoke runs the chosen body to completion in one call. ViewModelActionRunner launches variant
 * 0.
 */
package app.batch;

import android.os.Bundle;

import app.analytics.AnalyticsManager;

import app.ui2.ea_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RewardUnlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final PhotoPrepViewModel $viewModel;

    public RewardUnlockCoroutine(PhotoPrepViewModel photoPrepViewModel, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$viewModel = photoPrepViewModel;
    }

    /**
     * Returns a fresh instance with the same classId and view model, bound to the given
     * continuation; the scope argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                RewardUnlockCoroutine unlockCoroutineX = new RewardUnlockCoroutine(this.$viewModel, continuation, 0);
                return unlockCoroutineX;
            case 1:
                RewardUnlockCoroutine unlockCoroutineY = new RewardUnlockCoroutine(this.$viewModel, continuation, 1);
                return unlockCoroutineY;
            default:
                RewardUnlockCoroutine unlockCoroutineZ = new RewardUnlockCoroutine(this.$viewModel, continuation, 2);
                return unlockCoroutineZ;
        }
    }

    /**
     * Creates a new instance, runs its body once with Unit as the resume value and returns Unit
     * whatever the body returned.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        int classId = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        switch (classId) {
            case 0:
                RewardUnlockCoroutine scopeX = (RewardUnlockCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                scopeX.invokeSuspend(unit);
                return unit;
            case 1:
                RewardUnlockCoroutine scopeY = (RewardUnlockCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                scopeY.invokeSuspend(unit2);
                return unit2;
            default:
                RewardUnlockCoroutine scopeZ = (RewardUnlockCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                scopeZ.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        PhotoPrepViewModel photoPrepViewModel = this.$viewModel;
        switch (classId) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ea_2.b(obj);
                MutableStateFlow mutableState = photoPrepViewModel.uiState;
                Object value;
                BatchUiState batchUiStateCopy;
                // Read-modify-write loop on the MutableStateFlow. If another writer changes the
                // state between getValue and compareAndSet, the swap fails and the check repeats
                // on the fresh value.
                do {
                    value = mutableState.getValue();
                    batchUiStateCopy = (BatchUiState) value;
                    // Neither premium nor unlocked: the reward was not earned.
                    if (!batchUiStateCopy.hasPremiumAccess && !batchUiStateCopy.isRewardedUnlockGranted) {
                        // The event is logged inside the loop, so each retry that still finds no
                        // access logs it once more.
                        AnalyticsManager analytics = photoPrepViewModel.analyticsManager;
                        Bundle bundle = new Bundle();
                        bundle.putString("user_type", "free");
                        bundle.putString("reason", "ad_dismissed");
                        analytics.logEvent("batch_unlock_failed", bundle);
                        // Stores the error text reward_not_completed. When access is present, the
                        // copy is just the value that was read, so compareAndSet writes the same
                        // state back.
                        batchUiStateCopy = BatchUiState.copy$default(batchUiStateCopy, null, null, null, null, false, null, null, null, false, false, false, null, "reward_not_completed", 4095);
                    }
                } while (!mutableState.compareAndSet(value, batchUiStateCopy));
                return unit;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ea_2.b(obj);
                AnalyticsManager analytics2 = photoPrepViewModel.analyticsManager;
                Bundle bundle2 = new Bundle();
                bundle2.putString("user_type", "free");
                // Logged once, before the retry loop, unlike the event in variant 0.
                analytics2.logEvent("batch_unlock_success", bundle2);
                MutableStateFlow mutableState2 = photoPrepViewModel.uiState;
                Object value2;
                // Writes a copy that passes true as its twelfth argument, with mask 3071. A
                // concurrent change makes the swap fail and retry.
                do {
                    value2 = mutableState2.getValue();
                } while (!mutableState2.compareAndSet(value2, BatchUiState.copy$default((BatchUiState) value2, null, null, null, null, false, null, null, null, false, false, true, null, null, 3071)));
                return unit;
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ea_2.b(obj);
                MutableStateFlow mutableState3 = photoPrepViewModel.uiState;
                Object value3;
                // Uses the same mask, 4095, as variant 0, but with the text reward_not_ready, and
                // with no analytics event and no access check.
                do {
                    value3 = mutableState3.getValue();
                } while (!mutableState3.compareAndSet(value3, BatchUiState.copy$default((BatchUiState) value3, null, null, null, null, false, null, null, null, false, false, false, null, "reward_not_ready", 4095)));
                return unit;
        }
    }
}
