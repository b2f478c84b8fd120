/*
 * Serves as a one-argument callback whose behaviour is fixed by kind at construction. Kinds 0 and
 * 1 launch runRewardUnlock in the view model's scope, expecting 1 or 2 rewards respectively. Kind
 * 1 first writes a debug log and records a failed-unlock analytics event. Any other kind treats
 * its argument as a list of URIs and stores a deduplicated, possibly trimmed selection in the view
 * model's UI state.
 */
package app.batch

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.logging.DebugLog
import com.daldelin.blurface.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BatchSelectionHandler(
    private val kind: Int,
    private val viewModel: PhotoPrepViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Launching in viewModelScope ties the unlock coroutine to the view model, so it
                // is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    runRewardUnlock(viewModel = viewModel, expectedRewards = 1)
                }
            }

            1 -> {
                DebugLog.log()
                viewModel.analyticsManager.logEvent(
                    "batch_unlock_failed",
                    Bundle().apply {
                        putString("user_type", "free")
                        putString("reason", "ad_error")
                    },
                )
                viewModel.viewModelScope.launch {
                    runRewardUnlock(viewModel = viewModel, expectedRewards = 2)
                }
            }

            else -> {
                // p1 must be a non-null List or the cast throws. The element type is not checked
                // here.
                val uris = p1 as List<Uri>
                // An empty list leaves the state untouched and logs no event.
                if (uris.isNotEmpty()) {
                    val current = viewModel.uiState
                    // distinct keeps the first occurrence of each URI, in the original order.
                    val uniqueUris = uris.distinct()
                    // Free users can only process the first five photos.
                    val limitedUris = if (current.value.hasPremiumAccess) {
                        uniqueUris
                    } else {
                        uniqueUris.take(5)
                    }
                    // Trimming is judged after deduplication. Seven picks with two duplicates
                    // leave five unique URIs, so nothing is trimmed. Eight unique picks from a
                    // free user keep five, which sets wasTrimmed and the limit message.
                    val wasTrimmed = limitedUris.size < uniqueUris.size
                    // A selection that is not trimmed sets errorMessage to null, which clears any
                    // message left from an earlier trimmed pick.
                    current.update { state ->
                        state.copy(
                            selectedUris = limitedUris,
                            errorMessage = if (wasTrimmed) {
                                viewModel.context.getString(R.string.batch_selection_limit_reached)
                            } else {
                                null
                            },
                        )
                    }
                    viewModel.analyticsManager.logEvent(
                        "batch_edit_opened",
                        Bundle().apply {
                            putInt("photo_count", limitedUris.size)
                            putBoolean("selection_trimmed", wasTrimmed)
                        },
                    )
                }
            }
        }
    }
}
