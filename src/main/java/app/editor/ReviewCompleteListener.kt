package app.editor

import app.ui.home.MainViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/** The in-app review flow finished (kind 0): it is recorded, so no further review is requested. */
class ReviewCompleteListener(private val kind: Int, private val viewModel: MainViewModel) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        viewModel.adsManager.coroutineScope.launch { viewModel.settingsRepository.markRatingCompleted() }
    }
}
