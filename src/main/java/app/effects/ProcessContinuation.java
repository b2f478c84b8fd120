/*
 * Carries the suspended state of EditorViewModel.loadBitmap. On resume it stores the result, sets
 * the sign bit of labelState and calls loadBitmap again with itself.
 */
package app.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
	public final EditorViewModel viewModel;
	public Object result;
	public int labelState;

	public ProcessContinuation(EditorViewModel $receiver, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = $receiver;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		labelState |= Integer.MIN_VALUE;
		return EditorViewModel.loadBitmap(viewModel, this);
	}
}
