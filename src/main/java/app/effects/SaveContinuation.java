/*
 * Carries the suspended state of EditorViewModel.loadSelectedBitmap. On resume it stores the
 * result, sets the sign bit of labelState and calls that method again with viewModelRef and
 * itself.
 */
package app.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
	public EditorViewModel viewModel;
	public Object result;
	public int labelState;
	public final EditorViewModel viewModelRef;

	public SaveContinuation(EditorViewModel $receiver, ContinuationImpl continuation) {
		super(continuation);
		this.viewModelRef = $receiver;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		labelState |= Integer.MIN_VALUE;
		return EditorViewModel.loadSelectedBitmap(viewModelRef, this);
	}
}
