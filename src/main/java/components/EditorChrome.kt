package components

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.RewardedAdManager
import app.effects.AspectRatio
import app.effects.EditorViewModel
import app.ui.home.MainViewModel
import app.ui2.editingOptionsPanel
import com.daldelin.blurface.R

// The editor screen's bars and panels (ImageEditorScreen); the bottom panel and the banner are
// the app's editingOptionsPanel and AdBanner (SLIPS twins).

/**
 * Close and save the open image; non-premium users also get the way to premium. [modifier] is the one
 * app.editor.ScreenWrapper's restart (kind 1) hands back.
 */
@Composable
fun EditorTopBar(appState: MainViewModel, isPremium: Boolean, onClose: () -> Unit, onSave: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        Spacer(Modifier.weight(1f))
        if (!isPremium) {
            IconButton(onClick = { appState.openPremium() }) { Icon(Icons.Filled.Star, contentDescription = stringResource(R.string.premium)) }
        }
        IconButton(onClick = onSave) { Icon(Icons.Filled.Save, contentDescription = stringResource(R.string.save)) }
    }
}

/** The start screen without an image: pick one, settings, and premium for non-premium users. */
@Composable
fun ImagePickerContent(onPick: () -> Unit, onSettings: () -> Unit, onPremium: () -> Unit, appState: MainViewModel, isPremium: Boolean) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (!isPremium) {
                IconButton(onClick = onPremium) { Icon(Icons.Filled.Star, contentDescription = stringResource(R.string.premium)) }
            }
            IconButton(onClick = onSettings) { Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings)) }
        }
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.image_picker_tap_to_choose_image))
        Button(onClick = onPick, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.select_image)) }
        Button(onClick = app.editor.NavigationAction(appState, 7)) { Text(stringResource(R.string.batch_edit_cta)) }
        Button(onClick = app.editor.NavigationAction(appState, 8)) { Text(stringResource(R.string.video_entry_cta)) }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * The tool row and the tool's options (editingOptionsPanel). [selectedLabel] is the selected
 * tool's label; picking a tool selects it in the view model.
 */
@Composable
fun EditorBottomPanel(
    appState: MainViewModel,
    viewModel: EditorViewModel,
    isPremium: Boolean,
    selectedLabel: String?,
    onSelectedLabelChange: (String?) -> Unit,
    aspectRatio: AspectRatio,
    onAspectRatioChange: (AspectRatio) -> Unit,
    onUserInteraction: () -> Unit,
    textLabelTitle: String,
) {
    val labels = mapOf(
        app.effects.EffectType.PEOPLE to stringResource(R.string.feature_people),
        app.effects.EffectType.BACKGROUND to stringResource(R.string.feature_background),
        app.effects.EffectType.COVER to stringResource(R.string.feature_cover),
        app.effects.EffectType.BLUR to stringResource(R.string.feature_blur),
        app.effects.EffectType.PIXELATE to stringResource(R.string.feature_pixelate),
        app.effects.EffectType.HIGHLIGHT to stringResource(R.string.feature_highlight),
        app.effects.EffectType.BRUSH to stringResource(R.string.feature_brush),
        app.effects.EffectType.CROP to stringResource(R.string.feature_crop),
        app.effects.EffectType.TEXT_LABEL to textLabelTitle,
    )
    editingOptionsPanel(
        appState,
        viewModel,
        true,
        selectedLabel,
        { feature ->
            viewModel.selectTool(feature)
            onSelectedLabelChange(labels[feature])
        },
        aspectRatio,
        onAspectRatioChange,
        onUserInteraction,
        textLabelTitle,
    )
    // The face tools row (the effects, apply to all faces, custom areas) while a face effect is on.
    if (viewModel.selectedEffectType() in faceTools) {
        app.editor.ToolItemContent(onUserInteraction, appState, viewModel, isPremium)()
    }
}

private val faceTools = setOf(
    app.effects.EffectType.BLUR,
    app.effects.EffectType.PIXELATE,
    app.effects.EffectType.COVER,
    app.effects.EffectType.HIGHLIGHT,
    app.effects.EffectType.CUSTOM_AREA,
)

/** The banner (app.ui2.AdBanner); a failed load leaves the slot empty. */
@Composable
fun AdBanner(adManager: RewardedAdManager, modifier: Modifier) = app.ui2.AdBanner(adManager, modifier, onAdFailed = {})

/**
 * After a save: the app's save sheet (app.ui2.ShareSheet: the saved image, share, view, a new
 * image, the review prompt and OK, which is [onSave]'s place).
 */
@Composable
fun SaveDialog(
    appState: MainViewModel,
    onSave: () -> Unit,
    onShare: () -> Unit,
    onNewImage: () -> Unit,
    viewModel: EditorViewModel,
    isPremium: Boolean,
) {
    app.ui2.ShareSheet(appState, onSave, onShare, onNewImage, viewModel, isPremium, w0.o_2.wrap(currentComposer), 0)
}

/**
 * The rewarded-ad offer when a free user's saves ran out (EditorViewModel.showInterstitial):
 * watching the ad (ActionRunner 26) refills three saves; its errors show under the message.
 */
@Composable
fun FreeSavesDialog(viewModel: EditorViewModel, activity: Activity?) {
    val error = when (viewModel.adMessage) {
        "reward_not_ready" -> R.string.free_saves_not_ready
        "reward_load_failed" -> R.string.free_saves_load_failed
        "reward_not_completed" -> R.string.free_saves_not_completed
        else -> null
    }
    AlertDialog(
        onDismissRequest = { viewModel.dismissAdDialog() },
        title = { Text(stringResource(R.string.free_saves_title)) },
        text = {
            Column {
                Text(stringResource(R.string.free_saves_message))
                if (error != null) Text(stringResource(error))
            }
        },
        confirmButton = {
            TextButton(onClick = { app.editor.ActionRunner(activity, 26, viewModel).invoke() }) { Text(stringResource(R.string.free_saves_watch)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.dismissAdDialog() }) { Text(stringResource(R.string.cancel)) }
        },
    )
}
