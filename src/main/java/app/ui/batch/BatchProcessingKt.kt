/*
 * Draws the batch-processing progress screen from PhotoPrepViewModel.uiState and leaves it when
 * processing ends. The stage decides both the navigation and where progress is read from: a
 * ProcessingState carries its own progress, while other stages fall back to
 * uiState.processingProgress. The cancel button calls viewModel.reset().
 */
@file:JvmName("BatchProcessingKt")

package app.ui.batch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.batch.CompletedResult
import app.batch.FailureResult
import app.batch.PhotoPrepViewModel
import app.batch.ProcessingState
import app.batch.ReviewState
import com.daldelin.blurface.R

@Composable
fun BatchProcessingScreen(
    viewModel: PhotoPrepViewModel,
    onNavigateToResult: () -> Unit,
    onBackToSetup: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started lifecycle
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Leaves the screen once processing has finished or was abandoned.
    LaunchedEffect(uiState.stage) {
        when (uiState.stage) {
            is CompletedResult -> onNavigateToResult()
            // A finished review preparation goes back to the setup screen, which opens the review.
            is FailureResult, is ReviewState -> onBackToSetup()
            else -> Unit
        }
    }
    val progress = when (val stage = uiState.stage) {
        is ProcessingState -> stage.progress
        else -> uiState.processingProgress
    }
    // For example, index 3 of 12 gives 0.25, and a total of 0 gives 0 instead of dividing by zero.
    val fraction = if (progress.total > 0) progress.currentIndex.toFloat() / progress.total.toFloat() else 0f
    // The column is padded past the status and navigation bars and centres its content both ways.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.batch_processing_title),
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The progress string takes the current index and the total as its two format arguments.
        Text(
            text = stringResource(
                id = R.string.batch_processing_progress,
                progress.currentIndex,
                progress.total
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(24.dp))
        LinearProgressIndicator(
            progress = fraction,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Remembered per view model, so recompositions reuse one onClick lambda instead of
        // creating a new one.
        val cancelProcessing = remember(viewModel) { { viewModel.reset() } }
        Button(
            onClick = cancelProcessing,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(id = R.string.batch_processing_cancel_button))
        }
    }
}
