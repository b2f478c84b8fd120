/*
 * Compose building blocks for a video editing screen where the user picks a video and sets
 * processing options. Each enum-backed selector lists every value of its enum and passes them to
 * one generic segmented row, while the effect picker lays its values out as a two-column grid of
 * icon chips. State stays with the caller: a selector receives the current value and an enabled
 * flag, reports taps through a callback and stores nothing itself. Rounded surface cards wrap the
 * reward error message and the banner, and MainScreen collects the view model's state and hands
 * it, with a video picker launcher, to a scaffold.
 */
package app.video

import app.ads.RewardedAdState
import app.ui2.effectLabelRes
import androidx.compose.material.icons.filled.Masks
import picker.PickVideoContract
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect
import ui.LocalRewardedAdManager

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BlurOn
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.material.icons.filled.Highlight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldelin.blurface.R

object OptionComposables {

    /**
     * The Int overload of RoundedCornerShape takes a percent, so corners are 24 percent of the
     * card's shorter side and grow with the card instead of staying a fixed dp.
     */
    val CardShape = RoundedCornerShape(24)

    @Composable
    fun ChipShape(effect: VideoEffect, selected: Boolean, onClick: (VideoEffect) -> Unit) {
        // Uses every VideoEffect constant in declaration order, so a new enum value shows up in
        // the grid with no change here.
        val options = VideoEffect.values().toList()
        ModeGrid(options, effect, selected, onClick)
    }

    /**
     * Lays the items out two per row; for example 5 items become rows of 2, 2 and 1, separated by
     * two vertical 12 dp gaps.
     */
    @Composable
    fun ModeGrid(
        items: List<VideoEffect>,
        selected: VideoEffect,
        enabled: Boolean,
        onSelect: (VideoEffect) -> Unit
    ) {
        val spacing = 12.dp
        // Two chips per row
        val rows = items.chunked(2)
        // rowIndex is only used to skip the gap after the last row, so no trailing space is added
        // below the grid.
        rows.forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                row.forEach { option ->
                    val label = stringResource(option.effectLabelRes())
                    // Each chip takes its label from a string resource and its icon from the
                    // exhaustive mapping below.
                    val icon = effectIcon(option)
                    val isSelected = option == selected
                    // Modifier.weight comes from the Row scope, so both chips in a row share the
                    // width equally, minus the 12 dp gap.
                    ModeChip(
                        label = label,
                        icon = icon,
                        isSelected = isSelected,
                        enabled = enabled,
                        onClick = { onSelect(option) },
                        modifier = Modifier.weight(1f)
                    )
                }
                // Keeps a lone chip at half width
                if (row.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            if (rowIndex != rows.lastIndex) {
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }

    /**
     * This when is used as a value, so it must cover every VideoEffect; adding an enum constant
     * without a branch here stops the build.
     */
    private fun effectIcon(option: VideoEffect): ImageVector {
        return when (option) {
            VideoEffect.BLUR -> Icons.Filled.BlurOn
            VideoEffect.PIXELATE -> Icons.Filled.GridOn
            VideoEffect.COVER -> Icons.Filled.Masks
            VideoEffect.HIGHLIGHT -> Icons.Filled.Highlight
        }
    }

    /**
     * Only isSelected changes how the chip looks; enabled just turns click handling on or off and
     * leaves the colors unchanged.
     */
    @Composable
    fun ModeChip(
        label: String,
        icon: ImageVector,
        isSelected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val shape = RoundedCornerShape(20)
        // A selected chip fills with primaryContainer; any other chip uses a surfaceVariant fill
        // at 90 percent opacity.
        val background = if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.9f)
        val foreground = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface
        val borderColor = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.6f) else MaterialTheme.colorScheme.outline.copy(alpha = 0.35f)
        val borderWidth = 1.dp
        // The minimum height of 96 dp keeps chips with short and long labels the same height in a
        // row.
        Surface(
            modifier = modifier.heightIn(min = 96.dp).clickable(enabled = enabled, onClick = onClick),
            shape = shape,
            color = background,
            contentColor = foreground,
            tonalElevation = if (isSelected) 4.dp else borderWidth,
            shadowElevation = if (isSelected) 6.dp else 0.dp,
            border = BorderStroke(borderWidth, borderColor)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The description is null because the Text below already names the chip for
                // accessibility.
                Icon(imageVector = icon, contentDescription = null)
                Text(text = label)
            }
        }
    }

    @Composable
    fun ChoiceSelector(mode: ProcessingMode, enabled: Boolean, onSelect: (ProcessingMode) -> Unit) {
        val options = ProcessingMode.values().toList()
        // The label lambda shows the raw enum constant name, so this row displays code identifiers
        // rather than localized text.
        ChoiceRow(options, mode, enabled, { it.name }, onSelect)
    }

    /**
     * Callers must pass modifier and verticalArrangement because they have no defaults, while
     * padding falls back to 20 dp and elevation to 2 dp.
     */
    @Composable
    @JvmName("SurfaceCard")
    fun SurfaceCard(
        modifier: Modifier,
        contentPadding: PaddingValues = PaddingValues(20.dp),
        verticalArrangement: Arrangement.Vertical,
        tonalElevation: Dp = 2.dp,
        content: @Composable ColumnScope.() -> Unit
    ) {
        Surface(
            modifier = modifier,
            shape = CardShape,
            tonalElevation = tonalElevation
        ) {
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = verticalArrangement,
                content = content
            )
        }
    }

    @Composable
    fun OptionSelector(mask: MaskShape, enabled: Boolean, onSelect: (MaskShape) -> Unit) {
        val options = MaskShape.values().toList()
        ChoiceRow(options, mask, enabled, { it.name }, onSelect)
    }

    @Composable
    fun StyleSelector(
        padding: FacePadding,
        enabled: Boolean,
        onSelect: (FacePadding) -> Unit
    ) {
        val options = FacePadding.values().toList()
        ChoiceRow(options, padding, enabled, { it.name }, onSelect)
    }

    @Composable
    fun IntensitySelector(intensity: MotionLevel, enabled: Boolean, onSelect: (MotionLevel) -> Unit) {
        val options = MotionLevel.values().toList()
        ChoiceRow(options, intensity, enabled, { it.name }, onSelect)
    }

    @Composable
    fun AlignmentSelector(alignment: DetectionQuality, enabled: Boolean, onSelect: (DetectionQuality) -> Unit) {
        val options = DetectionQuality.values().toList()
        ChoiceRow(options, alignment, enabled, { it.name }, onSelect)
    }

    /**
     * Highlights the item that equals selected; with enums, exactly one button is marked, and if
     * no item matches, none is.
     */
    @Composable
    fun <T> ChoiceRow(
        items: List<T>,
        selected: T,
        enabled: Boolean,
        label: (T) -> String,
        onSelect: (T) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Zero spacing makes the buttons touch, so their shared borders form one continuous
        // control.
        SingleChoiceSegmentedButtonRow(modifier = modifier.fillMaxWidth(), space = 0.dp) {
            items.forEachIndexed { index, item ->
                SegmentedButton(
                    selected = item == selected,
                    onClick = { onSelect(item) },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = items.size),
                    enabled = enabled,
                    label = { Text(label(item)) }
                )
            }
        }
    }

    @Composable
    fun MainScreen(
        viewModel: VideoEditorViewModel,
        onNavigateToEditor: () -> Unit,
        onBack: () -> Unit,
        onGoPremium: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // collectAsState makes the screen recompose on each new uiState emission, and every value
        // below is read fresh from it.
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val rewardedAdManager = LocalRewardedAdManager.current
        val adsDisabled by rewardedAdManager.adsDisabledState.collectAsState()
        // Held across recompositions and passed to AdBanner as a state object rather than a plain
        // Boolean, so the banner reads and may change the current value.
        val videoSelectionEnabled = remember { mutableStateOf(true) }
        // Whatever the picker returns is handed straight to onVideoPicked; this screen keeps no
        // copy of its own.
        val videoPicker = rememberLauncherForActivityResult(PickVideoContract(false)) { result ->
            viewModel.onVideoPicked(result)
        }
        val selectedVideo = uiState.selectedVideo
        val processingState = uiState.processingState
        // Only an InProgressRewardState counts as processing; every other processing state leaves
        // the controls enabled.
        val isProcessing = processingState is InProgressRewardState
        val scrollState = rememberScrollState()
        Scaffold(
            modifier = modifier,
            topBar = { BackTopBar(onBack) },
            bottomBar = { AdBanner(rewardedAdManager, adsDisabled, videoSelectionEnabled) },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            VideoEditorContent(
                paddingValues,
                scrollState,
                context,
                viewModel,
                onGoPremium,
                selectedVideo,
                isProcessing,
                videoPicker,
                onNavigateToEditor,
                uiState,
                processingState
            )
        }
    }

    @Composable
    fun RewardDialog(
        isVisible: Boolean,
        adState: RewardedAdState,
        errorKey: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier
    ) {
        // While visible, the error card is shown; when hidden with no error key, nothing is
        // composed.
        if (isVisible) {
            RewardErrorMessage(adState, errorKey, onConfirm, onDismiss, onRetry, modifier)
        } else if (errorKey != null) {
            // Hidden while an error is pending: hand it back right after composition
            SideEffect { onRetry() }
        }
    }

    @Composable
    fun RewardErrorMessage(
        adState: RewardedAdState,
        errorKey: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier
    ) {
        // The error case is matched by type and loading by equality; for example, Loading gives
        // isError false and isLoading true, so confirmEnabled is false.
        val isError = adState is app.ads.AdError
        val isLoading = adState == RewardedAdState.Loading
        val confirmEnabled = !isError && !isLoading
        // Known error keys map to localized text, anything else is shown as is
        val message = errorKey?.let { key ->
            when (key) {
                "reward_load_failed" -> stringResource(R.string.video_reward_error_load_failed)
                "reward_not_ready" -> stringResource(R.string.video_reward_error_not_ready)
                "reward_not_completed" -> stringResource(R.string.video_reward_error_dismissed)
                else -> key
            }
        }
        SurfaceCard(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The message, the enabled flag and all three callbacks go to ErrorBox, which decides
            // how they are laid out.
            ErrorBox(message, onRetry, onConfirm, confirmEnabled, onDismiss)
        }
    }

    @Composable
    fun BannerCard(
        selectedVideo: VideoSelection?,
        isProcessing: Boolean,
        adsRemoved: Boolean,
        rewardAvailable: Boolean,
        onSelect: () -> Unit,
        onPurchase: () -> Unit,
        modifier: Modifier,
        enabled: Boolean
    ) {
        // A disabled banner is drawn at 60 percent opacity; the alpha applies to the whole card,
        // content included.
        val backgroundAlpha = if (enabled) 1f else 0.6f
        SurfaceCard(
            modifier = modifier.alpha(backgroundAlpha),
            contentPadding = PaddingValues(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // BannerContent receives enabled as well, so dimming the card and disabling its
            // actions happen through separate paths.
            BannerContent(isProcessing, selectedVideo, rewardAvailable, enabled, adsRemoved, onSelect, onPurchase)
        }
    }
}
