package app.session

import android.net.Uri
import app.ui.home.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The launchable bodies r_2 starts: kind 4 (previous job, slot) cancels the previous session job and
 * waits for it; kind 9 (MainViewModel, Uri) hands an image shared into the app to the view model.
 */
class SessionTask(val first: Any?, val second: Any?, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            4 -> (first as Job?)?.cancelAndJoin()
            9 -> (first as MainViewModel).setPendingUri(second as Uri)
        }
    }
}
