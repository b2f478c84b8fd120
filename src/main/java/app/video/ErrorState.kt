/*
 * Carries an error message as a processing state, printed as Error(message=...).
 */
package app.video

import app.ui2.ProcessingState

data class ErrorState(val message: String) : ProcessingState() {
    override fun toString(): String = "Error(message=$message)"
}
