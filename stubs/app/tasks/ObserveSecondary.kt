// Stand-in: hands each change of the controller to the secondary observer (see app.state.SecondaryObserver).
package app.tasks

import app.control.SharedController
import app.state.SecondaryObserver

suspend fun observeSecondary(controller: SharedController, observer: SecondaryObserver) = observer.onChanged(controller)
