/*
 * Builds several Compose screen pieces from one callable object: the editor option drawer, an
 * animated toolbar wrapper, the app scaffold, the navigation rail items, a batch-review photo card
 * with face crops, the photo settings block and the output format dropdown. Each instance stores
 * four untyped captured values and a kind code. invoke picks the content for that kind, and each
 * content function casts the captured values and the first argument to the types it needs. The
 * constructor call fixes which value lands in which slot, so a slot holding the wrong type
 * surfaces only as a ClassCastException when that content is drawn.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import app.batch.BatchReviewPhoto
import app.batch.DetectedFace
import app.batch.EffectType
import app.batch.faceThumbnailItems
import app.effects.EditorUiState
import app.effects.EditorViewModel
import app.effects.editorOptionItems
import app.settings.OutputFormatSelector
import app.settings.PhotoSettings
import app.settings.SettingsSliderRow
import app.ui.AppState
import app.ui.components.AppNavRail
import app.ui.components.AppNavigationRailItem
import app.ui.components.AppTopAppBar
import app.ui.home.MainViewModel
import app.ui.unreadIndicator
import com.daldelin.blurface.R
import com.daldelin.blurface.navigation.JetpackNavHost
import com.daldelin.blurface.navigation.TopLevelDestination
import com.daldelin.storage.preferences.models.OutputFormat
import kotlin.math.roundToInt

/**
 * Holds four captured values of any type plus kind, which selects what invoke draws. Kinds 0 to 5
 * map to specific contents, and any other value, such as the 6 set by the settings constructor,
 * draws the settings block. Being a three-argument function, it can be passed where a function of
 * that arity is expected.
 */
@Suppress("UNCHECKED_CAST")
class ScreenComposable(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes the function-typed value in fourth position but stores it as captured3, while the
     * third argument becomes captured4. For example, a call (a, b, c, f, 5) stores c in captured4
     * and f in captured3. That layout matches the dropdown, which reads its selection callback
     * from captured3 and its expanded flag from captured4.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured4: Any?,
        captured3: Function1<*, *>,
        kind: Int,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * Places each settings value in the slot SettingsBlock reads: settings go to captured1, the
     * pixel-size callback to captured2, the blur callback to captured3 and the format callback to
     * captured4. kind 6 falls through to the settings branch of invoke.
     */
    constructor(
        settings: PhotoSettings,
        onBlurChange: Function1<*, *>,
        onPixelSizeChange: Function1<*, *>,
        onOutputFormatChange: Function1<*, *>,
    ) : this(
        captured1 = settings,
        captured2 = onPixelSizeChange,
        captured3 = onBlurChange,
        captured4 = onOutputFormatChange,
        kind = 6,
    )

    /**
     * Draws a read-only text field showing the current format's label, plus a menu listing every
     * entry of the label map. The expanded flag in captured4 is shared by the trailing icon, the
     * dismiss handler and the item clicks, so all three see and change the same open state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ExposedDropdownMenuBoxScope.renderOutputFormatDropdown() {
        val format = captured2 as OutputFormat
        val labels = captured1 as Map<OutputFormat, String>
        val expanded = captured4 as MutableState<Boolean>
        val onFormatSelected = captured3 as (OutputFormat) -> Unit
        // Falls back to the enum name when the label map has no entry for the current format. A
        // format missing from the map still shows text in the field but has no item in the menu.
        val label = labels[format] ?: format.name
        // The field is read-only, so the empty change handler receives no typing. The shown text
        // follows the captured format each time this content is composed.
        OutlinedTextField(
            value = label,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // Items follow the map's iteration order. Picking one reports the option first and
            // then collapses the menu, while dismissing outside closes it without any selection.
            labels.forEach { (option, optionLabel) ->
                DropdownMenuItem(
                    text = { Text(optionLabel) },
                    onClick = {
                        onFormatSelected(option)
                        expanded.value = false
                    },
                )
            }
        }
    }

    /**
     * Casts p1 to the receiver or parameter the chosen content needs; p2 and p3 are not read. A p1
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> (p1 as AnimatedVisibilityScope).ScreenDrawer()
            1 -> ScreenToolbar(p1 as @Composable () -> Unit)
            2 -> ScreenScaffold(p1 as PaddingValues)
            3 -> (p1 as ColumnScope).ScreenRail()
            4 -> (p1 as ColumnScope).ScreenCard()
            5 -> (p1 as ExposedDropdownMenuBoxScope).renderOutputFormatDropdown()
            else -> (p1 as ColumnScope).SettingsBlock()
        }
    }

    /**
     * Lays out the editor options in a horizontal list, spaced 8 dp apart, inside a full-width
     * column with 16 dp of bottom padding. editorOptionItems receives the UI state, both callbacks
     * and the view model, and adds the list items.
     */
    @Composable
    private fun AnimatedVisibilityScope.ScreenDrawer() {
        val uiState = captured1 as EditorUiState
        val onClose = captured2 as () -> Unit
        val onSelect = captured3 as (Any?) -> Unit
        val viewModel = captured4 as EditorViewModel
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                editorOptionItems(uiState, onClose, onSelect, viewModel)
            }
        }
    }

    /**
     * Wraps content in a graphics layer that fades and scales according to whether the item in
     * captured1 equals the value in captured2. While visible, the layer is also marked as a polite
     * live region titled with the label in captured4.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    private fun ScreenToolbar(content: @Composable () -> Unit) {
        val label = captured4 as String
        val state = captured3 as r0.o2_2
        val item = captured1 as r0.p8_2
        val visible = item == captured2 as r0.p8_2
        val alphaSpec = MaterialTheme.motionScheme.fastEffectsSpec<Float>()
        // Remembered per item and state pair. A new item or state builds a new action, while the
        // same pair reuses the existing one across recompositions.
        val onHidden = remember(item, state) { ItemStateAction(item, 15, state) }
        // Starts at the opposite of the target so the first composition animates. A visible item
        // starts at alpha 0 and rises to 1, and a hidden one starts at 1 and falls to 0.
        val alpha = remember { Animatable(if (!visible) 1f else 0f) }
        // Restarts whenever visible flips. onHidden runs after the fade finishes, in either
        // direction. If visible flips mid-fade, this coroutine is cancelled inside animateTo, so
        // onHidden is not reached for that run.
        LaunchedEffect(visible) {
            alpha.animateTo(if (visible) 1f else 0f, alphaSpec)
            onHidden()
        }
        val scaleSpec = MaterialTheme.motionScheme.fastSpatialSpec<Float>()
        // A visible item grows from 0.8 to full size, and a hidden one shrinks from 1 to 0.8. This
        // runs alongside the fade but uses the spatial spec instead of the effects spec.
        val scale = remember { Animatable(if (visible) 0.8f else 1f) }
        LaunchedEffect(visible) {
            scale.animateTo(if (visible) 1f else 0.8f, scaleSpec)
        }
        Box(
            Modifier
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
                .semantics {
                    // Only the visible state sets the live region and pane title, so accessibility
                    // services see the pane title only while the content is shown.
                    if (visible) {
                        liveRegion = LiveRegionMode.Polite
                        paneTitle = label
                    }
                }
        ) {
            content()
        }
    }

    /**
     * Fills the screen inside the scaffold padding. Consuming that padding as insets keeps
     * descendants from applying the same insets again. Only horizontal safe-drawing insets are
     * added on top, and the bottom inset is handled by the spacer at the end of the column.
     */
    @Composable
    private fun ScreenScaffold(padding: PaddingValues) {
        val appState = captured1 as AppState
        val unreadDestinations = captured2 as State<Set<TopLevelDestination>>
        val mainViewModel = captured3 as MainViewModel
        val snackbarHostState = captured4 as SnackbarHostState
        Row(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .consumeWindowInsets(padding)
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
        ) {
            // The rail is shown on non-compact widths while a top-level destination is on screen.
            if (appState.windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact &&
                appState.currentTopLevelDestination != null
            ) {
                // The rail receives the destinations, the current unread set, the navigate
                // callback and the current back stack destination. The destination is read as
                // state, so the rail recomposes and updates its selection when navigation changes.
                AppNavRail(
                    appState.topLevelDestinations,
                    unreadDestinations.value,
                    appState::navigateToTopLevelDestination,
                    appState.navController.currentBackStackEntryAsState().value?.destination,
                    Modifier.safeDrawingPadding(),
                )
            }
            Column(Modifier.fillMaxSize()) {
                val destination = appState.currentTopLevelDestination
                // The top app bar appears only while a top-level destination is current. Its menu
                // icon opens search, and its overflow icon opens the more menu.
                if (destination != null) {
                    AppTopAppBar(
                        titleRes = destination.titleTextId,
                        navigationIcon = Icons.Filled.Menu,
                        navigationIconContentDescription = stringResource(R.string.search),
                        actionIcon = Icons.Filled.MoreVert,
                        actionIconContentDescription = stringResource(R.string.more),
                        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                        onNavigationClick = { appState.openSearch() },
                        onActionClick = { appState.openMoreMenu() },
                    )
                }
                // The snackbar callback suspends until the short snackbar is dismissed. It returns
                // true only when the user tapped the action.
                JetpackNavHost(
                    appState,
                    { message, action ->
                        snackbarHostState.showSnackbar(
                            message = message,
                            actionLabel = action,
                            duration = SnackbarDuration.Short,
                        ) == SnackbarResult.ActionPerformed
                    },
                    { mainViewModel.refresh() },
                    { event -> mainViewModel.onEvent(event) },
                )
                // Reserves the bottom safe-drawing inset below the nav host, since the row above
                // applies only horizontal insets.
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.safeDrawing))
            }
        }
    }

    @Composable
    private fun ColumnScope.ScreenRail() {
        val destinations = captured1 as List<TopLevelDestination>
        val currentDestination = captured2 as androidx.navigation.NavDestination?
        val destinationsWithUnread = captured4 as Set<TopLevelDestination>
        val onNavigateToDestination = captured3 as (TopLevelDestination) -> Unit
        for (destination in destinations) {
            // A destination is selected when any destination in the current hierarchy has a route
            // containing its name, ignoring case. For example, the route "home_route" matches the
            // name "HOME". With no current destination, or a null route, the check yields false.
            val selected = currentDestination?.hierarchy?.any {
                it.route?.contains(destination.name, true) ?: false
            } ?: false
            // Destinations in the unread set get the unread indicator modifier; all others get the
            // plain Modifier.
            val modifier = if (destinationsWithUnread.contains(destination)) {
                Modifier.unreadIndicator()
            } else {
                Modifier
            }
            AppNavigationRailItem(
                selected,
                { onNavigateToDestination(destination) },
                { Icon(imageVector = destination.unselectedIcon, contentDescription = null) },
                modifier,
                { Icon(imageVector = destination.selectedIcon, contentDescription = null) },
                false,
                { Text(stringResource(destination.iconTextId)) },
                false,
            )
        }
    }

    /**
     * Shows a batch photo's preview, its face count and a selection checkbox. When faces exist, it
     * also shows a count of faces the current effect applies to and a row of face thumbnails
     * cropped from the source bitmap. Face bounds are first mapped into source-bitmap coordinates.
     */
    @Composable
    private fun ColumnScope.ScreenCard() {
        val photo = captured1 as BatchReviewPhoto
        val type = captured2 as EffectType
        val onFaceToggle = captured4 as (Any?, Any?) -> Unit
        val onSelectedChange = captured3 as (Boolean) -> Unit
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val preview = photo.preview
            val originalSize = photo.originalSize
            val id = photo.id
            val faces = photo.faces
            val source = photo.source
            Image(
                bitmap = preview.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(200.dp),
            )
            // The hint shows only while photo.isUpdating is true; the preview image above is drawn
            // in both states.
            if (photo.isUpdating) {
                Text(
                    text = stringResource(R.string.batch_review_updating_preview),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = stringResource(R.string.batch_review_photo_face_count, faces.size),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                Checkbox(
                    checked = photo.isSelected,
                    onCheckedChange = onSelectedChange,
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = MaterialTheme.colorScheme.onSurface,
                        checkmarkColor = MaterialTheme.colorScheme.onPrimary,
                        disabledCheckedColor = MaterialTheme.colorScheme.surfaceVariant,
                    ),
                )
            }
            if (faces.isNotEmpty()) {
                // Counts the faces the current effect type applies to: blurred faces for BLUR,
                // pixelated faces for PIXELATE and faces with an emoji for EMOJI.
                val includedCount = faces.count { face: DetectedFace ->
                    when (type) {
                        EffectType.BLUR -> face.isBlurred
                        EffectType.PIXELATE -> face.isPixelated
                        EffectType.EMOJI -> face.hasEmoji
                    }
                }
                Text(
                    text = stringResource(R.string.batch_review_faces_label, includedCount),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Ratio between the source bitmap and the original photo size, used to map face bounds.
                val scale = remember(id, source, originalSize) {
                    // Yields null when any dimension of the original size or the source bitmap is
                    // zero or negative. For example, an original of 4000×3000 and a source of
                    // 1000×750 give (0.25, 0.25).
                    val originalWidth = originalSize.width
                    val originalHeight = originalSize.height
                    if (originalWidth > 0 && originalHeight > 0 && source.width > 0 && source.height > 0) {
                        Pair(source.width.toFloat() / originalWidth, source.height.toFloat() / originalHeight)
                    } else {
                        null
                    }
                }
                val faceCount = faces.size
                // Recomputed only when the photo id, source bitmap, face count or scale changes. A
                // change to face bounds or flags that keeps the same count reuses the old crops.
                // Each face id maps to its crop, and if two faces share an id, the later face
                // wins.
                val faceCrops = remember(id, source, faceCount, scale) {
                    faces.associate { face ->
                        val bounds = face.bounds
                        val width = source.width
                        val height = source.height
                        // Without a scale, the bounds are copied unchanged and are clamped only in
                        // the crop step below.
                        val rect = if (scale == null) {
                            Rect(bounds)
                        } else {
                            val scaleX = scale.first
                            val scaleY = scale.second
                            val left = (bounds.left * scaleX).roundToInt().coerceIn(0, width)
                            val top = (bounds.top * scaleY).roundToInt().coerceIn(0, height)
                            var right = (bounds.right * scaleX).roundToInt().coerceIn(0, width)
                            var bottom = (bounds.bottom * scaleY).roundToInt().coerceIn(0, height)
                            // Keep at least one pixel of width and height where the bitmap allows it.
                            if (right <= left) {
                                // With scale 0.25, bounds left 400 and right 401 both map to 100,
                                // so right becomes 101. When left already equals the width, right
                                // stays at the width, and the crop step below moves left back.
                                right = (left + 1).coerceAtMost(width)
                            }
                            if (bottom <= top) {
                                bottom = (top + 1).coerceAtMost(height)
                            }
                            Rect(left, top, right, bottom)
                        }
                        // Clamps left and top to the last pixel, and right and bottom to at least
                        // one past them, so every crop is at least 1×1 and fits in the bitmap. For
                        // example, left 1000 on a 1000-wide bitmap becomes 999 and right becomes
                        // 1000, giving width 1. A source with zero width or height yields a null
                        // crop.
                        val crop = if (source.width != 0 && source.height != 0) {
                            val left = rect.left.coerceIn(0, source.width - 1)
                            val top = rect.top.coerceIn(0, source.height - 1)
                            val right = rect.right.coerceIn(left + 1, source.width)
                            val bottom = rect.bottom.coerceIn(top + 1, source.height)
                            val cropWidth = (right - left).coerceAtLeast(1)
                            val cropHeight = (bottom - top).coerceAtLeast(1)
                            if (cropWidth > 0 && cropHeight > 0) {
                                Bitmap.createBitmap(source, left, top, cropWidth, cropHeight).asImageBitmap()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        face.id to crop
                    }
                }
                // faceThumbnailItems receives the photo, the effect type, the id-to-crop map
                // (entries may be null) and the face toggle callback.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    faceThumbnailItems(photo, type, faceCrops, onFaceToggle)
                }
            }
        }
    }

    /**
     * Draws the blur slider, the pixel-size slider, a section title and the output format
     * selector, in that order. Both slider labels show the value rounded to a whole number.
     */
    @Composable
    private fun ColumnScope.SettingsBlock() {
        val onPixelSizeChange = captured2 as (Int) -> Unit
        val settings = captured1 as PhotoSettings
        // The blur slider spans 5 to 100 and passes the raw float straight to the callback in
        // captured3.
        SettingsSliderRow(
            stringResource(R.string.settings_photos_default_blur),
            settings.defaultBlur,
            5.0f..100.0f,
            { value: Float -> value.roundToInt().toString() },
            captured3 as (Float) -> Unit,
        )
        // The pixel-size slider spans 6 to 40 and rounds before calling back, so 12.5 reports 13
        // and 12.4 reports 12.
        SettingsSliderRow(
            stringResource(R.string.settings_photos_default_pixel),
            settings.defaultPixelSize,
            6.0f..40.0f,
            { value: Float -> value.roundToInt().toString() },
            { value: Float -> onPixelSizeChange(value.roundToInt()) },
        )
        Text(
            text = stringResource(R.string.output_format),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        // The selector gets the current format from settings and the format callback stored in
        // captured4.
        OutputFormatSelector(settings.outputFormat, captured4 as (OutputFormat) -> Unit)
    }
}
