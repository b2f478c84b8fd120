// Stand-in for the first observer of a SharedController (library internal, not served):
// observePrimary hands each change of the controller to the observer.
package app.observers

import app.control.SharedController

fun interface PrimaryObserver {
    suspend fun onChanged(controller: SharedController)
}

suspend fun observePrimary(controller: SharedController, observer: PrimaryObserver) = observer.onChanged(controller)
