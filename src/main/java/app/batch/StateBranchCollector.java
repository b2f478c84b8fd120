/*
 * Coroutine body that, when run, reads the BatchUiState held in the captured w0.v0_2 once and
 * calls at most one of two callbacks, depending on the current stage. $branch picks which pair of
 * stages counts: 0 reacts to CompletedResult or FailureResult, 1 to ProcessingState or
 * FailureResult, and 2 to ReviewState or ProcessingState. The body never suspends, so invoke runs
 * it to completion at once. Any other stage leaves both callbacks unused.
 */
package app.batch;

import app.ui.batch.BatchStage;

import app.ui2.ea_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import w0.g2_2;

public final class StateBranchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $branch;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final w0.v0_2 $stateHolder;

    public StateBranchCollector(Function0 action, Function0 action2, w0.v0_2 mutableState, Continuation continuation, int branch) {
        super(2, continuation);
        this.$branch = branch;
        this.$onFirst = action;
        this.$onSecond = action2;
        this.$stateHolder = mutableState;
    }

    /**
     * Builds a fresh instance with the same callbacks, state holder and branch for the given
     * continuation; the scope argument is dropped.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$branch) {
            case 0:
                StateBranchCollector stateBranchIAmRunning = new StateBranchCollector(this.$onFirst, this.$onSecond, this.$stateHolder, continuation, 0);
                return stateBranchIAmRunning;
            case 1:
                StateBranchCollector stateBranchMaybeRunning = new StateBranchCollector(this.$onFirst, this.$onSecond, this.$stateHolder, continuation, 1);
                return stateBranchMaybeRunning;
            default:
                StateBranchCollector stateBranchIAmRunning2 = new StateBranchCollector(this.$onFirst, this.$onSecond, this.$stateHolder, continuation, 2);
                return stateBranchIAmRunning2;
        }
    }

    /**
     * Runs a new instance's body with Unit as the resume value and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        int branch = this.$branch;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        switch (branch) {
            case 0:
                StateBranchCollector scopeIAmRunning = (StateBranchCollector) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                scopeIAmRunning.invokeSuspend(unit);
                return unit;
            case 1:
                StateBranchCollector scopeMaybeRunning = (StateBranchCollector) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                scopeMaybeRunning.invokeSuspend(unit2);
                return unit2;
            default:
                StateBranchCollector scopeCurrentStagesIAmRunning = (StateBranchCollector) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                scopeCurrentStagesIAmRunning.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        int branch = this.$branch;
        unit = Unit.INSTANCE;
        // The names cross here: action holds $onSecond and action2 holds $onFirst. As a result,
        // the first stage in each pair triggers $onFirst.
        Function0 action = this.$onSecond;
        Function0 action2 = this.$onFirst;
        g2_2 mutableState2 = this.$stateHolder;
        switch (branch) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ea_2.b(obj);
                // The stage is read only once, so a change made after this read is not seen by
                // this run.
                BatchStage batchStage = ((BatchUiState) mutableState2.getValue()).stage;
                // Branch 0: CompletedResult calls $onFirst, FailureResult calls $onSecond, and any
                // other stage, such as ProcessingState, calls neither.
                if (!(batchStage instanceof CompletedResult)) {
                    if (batchStage instanceof FailureResult) {
                        action.invoke();
                        break;
                    }
                } else {
                    action2.invoke();
                    break;
                }
                break;
            case 1:
                CoroutineSingletons mutableState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ea_2.b(obj);
                BatchStage batchStageMaybe = ((BatchUiState) mutableState2.getValue()).stage;
                // Branch 1: ProcessingState calls $onFirst, and FailureResult calls $onSecond.
                if (!(batchStageMaybe instanceof ProcessingState)) {
                    if (batchStageMaybe instanceof FailureResult) {
                        action.invoke();
                        break;
                    }
                } else {
                    action2.invoke();
                    break;
                }
                break;
            default:
                CoroutineSingletons currentStages = CoroutineSingletons.COROUTINE_SUSPENDED;
                ea_2.b(obj);
                BatchStage batchStage2 = ((BatchUiState) mutableState2.getValue()).stage;
                // Branch 2: ReviewState calls $onFirst, ProcessingState calls $onSecond, and
                // FailureResult triggers nothing. For example, with stage ReviewState, branch 2
                // calls $onFirst while branches 0 and 1 call nothing.
                if (!(batchStage2 instanceof ReviewState)) {
                    if (batchStage2 instanceof ProcessingState) {
                        action.invoke();
                        break;
                    }
                } else {
                    action2.invoke();
                    break;
                }
                break;
        }
        // Every path returns Unit, whether or not a callback ran.
        return unit;
    }
}
