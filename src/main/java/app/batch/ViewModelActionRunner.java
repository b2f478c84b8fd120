/*
 * No-argument callbacks on PhotoPrepViewModel, selected by classId, that start or cancel
 * background work and edit uiState. Several cases rewrite the MutableStateFlow in a compareAndSet
 * loop, so a concurrent update forces a re-read instead of being overwritten. prepareJob is the
 * only job handle kept: case 1 cancels it before marking failure, and case 4 cancels it before
 * replacing it. Case 4 and the default write No photos selected when there is nothing to work on.
 */
package app.batch;

import androidx.lifecycle.ViewModelKt;

import app.video.PlayerControllerToggle;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final int classId;
    public final PhotoPrepViewModel $viewModel;

    public ViewModelActionRunner(int classId, PhotoPrepViewModel viewModel) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    // The last argument of BatchUiState.copy$default is the bit mask of fields left unchanged.
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                PhotoPrepViewModel batchViewModel = this.$viewModel;
                // Launches variant 0 of RewardUnlockCoroutine in the view model's scope; its job
                // is not kept in prepareJob.
                dj.b0_2.w(ViewModelKt.getViewModelScope(batchViewModel), null, null, new RewardUnlockCoroutine(batchViewModel, null, 0), 3);
                break;
            case 1:
                PhotoPrepViewModel batchViewModel2 = this.$viewModel;
                Job jobSupport = batchViewModel2.prepareJob;
                if (jobSupport != null) {
                    // Any running preparation is cancelled first; a null job is skipped.
                    jobSupport.cancel(null);
                }
                MutableStateFlow mutableState = batchViewModel2.uiState;
                Object value;
                BatchUiState batchUiStateCopy;
                BatchProgress batchProgress;
                do {
                    value = mutableState.getValue();
                    batchUiStateCopy = (BatchUiState) value;
                    // A new BatchProgress is built on each pass, so a retried swap still stores a
                    // fresh one. The copy also passes FailureResult.INSTANCE, with mask 7870.
                    batchProgress = new BatchProgress();
                } while (!mutableState.compareAndSet(value, BatchUiState.copy$default(batchUiStateCopy, FailureResult.INSTANCE, null, null, null, false, null, batchProgress, null, false, false, false, null, null, 7870)));
                return Unit.INSTANCE;
            case 2:
                PhotoPrepViewModel batchViewModel3 = this.$viewModel;
                // Cases 2 and 3 pass the same PlayerControllerToggle to updateItems except for its
                // boolean, which is true here and false in case 3.
                batchViewModel3.updateItems((kotlin.jvm.functions.Function1) new PlayerControllerToggle(true, 3));
                break;
            case 3:
                PhotoPrepViewModel batchViewModel4 = this.$viewModel;
                batchViewModel4.updateItems((kotlin.jvm.functions.Function1) new PlayerControllerToggle(false, 3));
                break;
            case 4:
                PhotoPrepViewModel batchViewModel5 = this.$viewModel;
                MutableStateFlow mutableState2 = batchViewModel5.uiState;
                Iterable iterable = (Iterable) ((BatchUiState) mutableState2.getValue()).reviewPhotos;
                ArrayList photos = new ArrayList();
                // Only review photos whose included flag is set go into the job. For example,
                // three photos with one excluded give a two-photo job.
                for (Object obj : iterable) {
                    if (((BatchReviewPhoto) obj).included) {
                        photos.add(obj);
                    }
                }
                // With nothing included, no job starts, and the state only gets the text No photos
                // selected, with mask 8063.
                if (photos.isEmpty()) {
                    Object value2;
                    do {
                        value2 = mutableState2.getValue();
                    } while (!mutableState2.compareAndSet(value2, BatchUiState.copy$default((BatchUiState) value2, null, null, null, null, false, null, null, "No photos selected", false, false, false, null, null, 8063)));
                } else {
                    // The job takes the included photos, the current effect and settings, and the
                    // flag true.
                    BatchJob batchJob = new BatchJob(photos, ((BatchUiState) mutableState2.getValue()).effect, ((BatchUiState) mutableState2.getValue()).settings, true);
                    // The previous job is cancelled before the new one is stored, so prepareJob
                    // refers to the latest launch.
                    Job jobSupport2 = batchViewModel5.prepareJob;
                    if (jobSupport2 != null) {
                        jobSupport2.cancel(null);
                    }
                    batchViewModel5.prepareJob = dj.b0_2.w(ViewModelKt.getViewModelScope(batchViewModel5), null, null, new BatchProcessCoroutine(batchViewModel5, batchJob, null), 3);
                }
                return Unit.INSTANCE;
            case 5:
                MutableStateFlow mutableState3 = this.$viewModel.uiState;
                Object value3;
                BatchUiState batchUiStateCopy3;
                BatchProgress batchProgress2;
                // Same failure write as case 1, except that prepareJob is left running, gi.u_2.w
                // is passed as a further argument and the mask is 7838.
                do {
                    value3 = mutableState3.getValue();
                    batchUiStateCopy3 = (BatchUiState) value3;
                    batchProgress2 = new BatchProgress();
                } while (!mutableState3.compareAndSet(value3, BatchUiState.copy$default(batchUiStateCopy3, FailureResult.INSTANCE, null, null, null, false, gi.u_2.w, batchProgress2, null, false, false, false, null, null, 7838)));
                return Unit.INSTANCE;
            case 6:
                MutableStateFlow mutableState4 = this.$viewModel.uiState;
                Object value4;
                // Uses mask 4095, the mask RewardUnlockCoroutine uses when it writes its error
                // text, but here with null in that slot.
                do {
                    value4 = mutableState4.getValue();
                } while (!mutableState4.compareAndSet(value4, BatchUiState.copy$default((BatchUiState) value4, null, null, null, null, false, null, null, null, false, false, false, null, null, 4095)));
                return Unit.INSTANCE;
            default:
                PhotoPrepViewModel viewModel = this.$viewModel;
                MutableStateFlow mutableState5 = viewModel.uiState;
                BatchUiState batchUiState = (BatchUiState) mutableState5.getValue();
                // The selection is checked first: with no selected URIs, only the message No
                // photos selected is set.
                if (batchUiState.selectedUris.isEmpty()) {
                    Object value5;
                    do {
                        value5 = mutableState5.getValue();
                    } while (!mutableState5.compareAndSet(value5, BatchUiState.copy$default((BatchUiState) value5, null, null, null, null, false, null, null, "No photos selected", false, false, false, null, null, 8063)));
                } else if (batchUiState.hasPremiumAccess || batchUiState.isRewardedUnlockGranted) {
                    // Reached only with premium access or a granted reward unlock; without either,
                    // the callback changes nothing.
                    viewModel.launchPrepare(batchUiState);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
