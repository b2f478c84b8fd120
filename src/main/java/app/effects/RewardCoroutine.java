/*
 * Runs one of four reward-related editor updates as a suspend lambda, chosen by index. Index 1
 * reports a dismissed reward, and index 2 grants three steps and clears the ad state. Index 3
 * records a load failure, and index 0 deletes the file behind imageUri and clears it. None
 * suspends; each returns Unit.
 */
package app.effects;

import android.net.Uri;
import android.os.Bundle;

import app.analytics.AnalyticsManager;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final EditorViewModel editor;

    /**
     * n picks the branch. create passes 1, 2 and 3 on unchanged and maps every other value to 0.
     */
    public RewardCoroutine(EditorViewModel defore, Continuation $completion, int n) {
        super(2, $completion);
        this.index = n;
        this.editor = defore;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
    switch (this.index) {
        case 1:
            return new RewardCoroutine(editor, $completion,1);
        case 2:
            return new RewardCoroutine(editor, $completion,2);
        case 3:
            return new RewardCoroutine(editor, $completion,3);
        default:
            return new RewardCoroutine(editor, $completion,0);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
    switch (this.index) {
        case 1:
            return ((RewardCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
		case 2:
			return ((RewardCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
		case 3:
            return ((RewardCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        default:
            return ((RewardCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
    switch (this.index) {
        case 1:
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Example: with the eraser flag false and a step count of 0, the failure is logged and
            // the message set. A step count of 1 or an active flag changes nothing.
            if (!((Boolean) editor.isEraserActive.getValue()).booleanValue() && editor.getStepCount() <= 0) {
                AnalyticsManager analyticsManager = editor.analyticsManager;
                Bundle param = new Bundle();
                param.putString("reason", "dismissed");
                analyticsManager.logEvent("image_unlock_failed", param);
                editor.setAdMessage("reward_not_completed");
            }
            return Unit.INSTANCE;
        case 2:
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AnalyticsManager analyticsManager2 = editor.analyticsManager;
            Bundle param2 = new Bundle();
            // The logged saves_granted and the strengthSteps value are both 3. Change them
            // together so analytics matches the amount granted.
            param2.putInt("saves_granted", 3);
            analyticsManager2.logEvent("image_unlock_success", param2);
            editor.strengthSteps.setValue(Integer.valueOf(3));
            // The ad is hidden and the message cleared after granting, so no stale failure text
            // remains.
            editor.setAdShown(false);
            editor.setAdMessage(null);
            return Unit.INSTANCE;
        case 3:
            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            editor.setAdMessage("reward_load_failed");
            return Unit.INSTANCE;
        default:
            CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Uri uri = editor.imageUri;
            String path;
            // The file is deleted only when both the Uri and its path are non-null. The result of
            // delete is ignored, and imageUri is cleared in every case.
            if (uri != null && (path = uri.getPath()) != null) {
                new File(path).delete();
            }
            editor.imageUri = null;
            return Unit.INSTANCE;
        }
    }
}
