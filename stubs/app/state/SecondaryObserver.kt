// Stand-in for the second observer of a SharedController (library internal, not served).
package app.state

import app.control.SharedController

fun interface SecondaryObserver {
    suspend fun onChanged(controller: SharedController)
}
