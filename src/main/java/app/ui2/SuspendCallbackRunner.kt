package app.ui2

import app.core.ScopeHolder

suspend fun runCallbacks(callbacks: List<SuspendedCallback>, scope: ScopeHolder) {
	val cleanUps = ArrayList<suspend () -> Unit>()

	// Callbacks run in list order, each receiving the previous one's state; the clean-ups they
	// register run only after the update finishes.
	scope.update { state ->
		callbacks.fold(state) { current, callback -> callback.process(current, cleanUps) }
	}

	// Every clean-up runs even if an earlier one fails; later failures are attached as suppressed.
	var failure: Throwable? = null

	for (cleanUp in cleanUps) {
		try {
			cleanUp()
		} catch (t: Throwable) {
			if (failure == null) {
				failure = t
			} else {
				failure.addSuppressed(t)
			}
		}
	}

	if (failure != null) {
		throw failure
	}
}
