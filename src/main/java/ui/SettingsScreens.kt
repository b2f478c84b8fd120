/*
 * Renders the app's settings screen in Jetpack Compose, plus the small reusable rows and helpers
 * it is built from. The stateful SettingsScreen collects state from SettingsViewModel, owns the
 * rate and support dialog flags, and hands plain values and callbacks to the stateless
 * SettingsScreen overload, which draws the sections. SettingsContent is a second stateless body
 * that takes a ComposeActionState<AppSettings> and uses the same building blocks. Rows never write
 * settings themselves: each reports a choice through a callback, and the new value returns as
 * fresh state on the next recomposition. Links and store pages are opened with ACTION_VIEW intents
 * through openLink and openPlayStore.
 */
package ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.settings.SettingsViewModel
import app.ui.home.MainViewModel
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import config.BlurConfig
import screen.ScreenRoute
import uistate.UiStateWrapper
import kotlin.math.roundToInt

/**
 * Stateful entry point. It collects two flows from the view model, keeps the two dialog flags, and
 * draws the dialogs inside the Scaffold content, after the scrolling column, so they appear on top
 * of the settings list. Every setting change is forwarded to a view model method reference, and
 * rows only see callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onBackClick: () -> Unit,
    navController: NavController,
    appState: MainViewModel,
    settingsViewModel: SettingsViewModel = hiltViewModel()
) {
    // collectAsState recomposes this function on each new emission, so the stateless body always
    // draws the latest stored settings.
    val settingsState by settingsViewModel.uiState.collectAsState()
    val isPremium by settingsViewModel.premiumStatus.collectAsState()
    val context = LocalContext.current
    // The flags are held with remember, so they survive recomposition but are reset when the
    // composition is recreated.
    var showSupportDialog by remember { mutableStateOf(false) }
    var showRateDialog by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.settings)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The named arguments select the stateless overload below. The two dialog callbacks
            // only flip the flags held here, so the body never draws a dialog itself. The casts
            // require uiState to hold a UiStateWrapper and premiumStatus to hold a Boolean,
            // otherwise a ClassCastException is thrown. The dynamic colour toggle is offered only
            // from API level S (31) up.
            SettingsScreen(
                settings = settingsState as UiStateWrapper,
                supportsDynamicColor = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S,
                isPremium = isPremium as Boolean,
                onThemeBrandChange = settingsViewModel::updateThemeBrand,
                onDynamicColorChange = settingsViewModel::updateDynamicColorPreference,
                onDarkThemeChange = settingsViewModel::updateDarkThemeConfig,
                onOutputFormatChange = settingsViewModel::updateOutputFormat,
                onEffectShapeChange = settingsViewModel::updateEffectShape,
                onBlurAmountChange = settingsViewModel::updateDefaultBlurAmount,
                onPixelSizeChange = settingsViewModel::updateDefaultPixelSize,
                onMyAppsClick = settingsViewModel::logMyAppsClick,
                navController = navController,
                onShowRateDialog = { showRateDialog = true },
                onRateAppLog = settingsViewModel::logRateAppClick,
                onPremiumLog = settingsViewModel::logPremiumSettingsClick,
                onShareLog = settingsViewModel::logShareAppClick,
                onSupportClick = { showSupportDialog = true },
            )
        }

        // The rate button passes a null referrer to openPlayStore, so no referrer parameter is
        // added to the store link.
        if (showRateDialog) {
            // Rate: the store page; feedback: the feedback form; either way the dialog closes.
            AlertDialog(
                onDismissRequest = { showRateDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showRateDialog = false
                        openPlayStore(context, context.packageName, null)
                    }) { Text(text = stringResource(R.string.settings_rate_us)) }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showRateDialog = false
                        runCatching {
                            // runCatching swallows any failure from startActivity, such as no app
                            // able to open the link, so the tap then has no visible effect.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://feedback.example/form")))
                        }
                    }) { Text(text = stringResource(R.string.settings_contact_support)) }
                },
                title = { Text(text = stringResource(R.string.rate_this_app)) },
            )
        }

        // The support dialog only shows a message: both the OK button and a dismissal just clear
        // the flag.
        if (showSupportDialog) {
            AlertDialog(
                onDismissRequest = { showSupportDialog = false },
                confirmButton = {
                    TextButton(onClick = { showSupportDialog = false }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                title = { Text(text = stringResource(R.string.settings_section_support)) },
                text = { Text(text = stringResource(R.string.settings_support_message)) }
            )
        }
    }
}

/**
 * The settings: appearance (theme brand, dynamic colour, dark mode), photos (output format,
 * effect shape, default blur amount and pixel size), support (premium, rate, share), more apps,
 * privacy options, legal links and the version.
 */
@Composable
fun SettingsScreen(
    settings: UiStateWrapper,
    supportsDynamicColor: Boolean,
    isPremium: Boolean,
    onThemeBrandChange: (ThemeBrand) -> Unit,
    onDynamicColorChange: (Boolean) -> Unit,
    onDarkThemeChange: (DarkThemeConfig) -> Unit,
    onOutputFormatChange: (OutputFormat) -> Unit,
    onEffectShapeChange: (EffectShape) -> Unit,
    onBlurAmountChange: (Float) -> Unit,
    onPixelSizeChange: (Int) -> Unit,
    onMyAppsClick: (String) -> Unit,
    navController: NavController,
    onShowRateDialog: () -> Unit,
    onRateAppLog: () -> Unit,
    onPremiumLog: () -> Unit,
    onShareLog: () -> Unit,
    onSupportClick: () -> Unit = {},
) {
    // Used for starting intents from click handlers and for reading this app's package info.
    val context = LocalContext.current
    // Taken from a composition local. Only the privacy entry uses it, calling showPrivacyOptions.
    val consentManager = LocalConsentManager.current
    // settings.data must be a BlurConfig, otherwise this cast throws. Every value shown below is
    // read from this config.
    val config = settings.data as BlurConfig
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        SettingsSection(title = stringResource(R.string.settings_section_appearance)) {
            // Each tap moves to the next ThemeBrand entry in declaration order, and the label is
            // the enum constant's name.
            ChoiceSetting("Theme", config.themeBrand, ThemeBrand.entries, { it.name }, onThemeBrandChange)
            // The divider sits inside the condition with the toggle, so when the toggle is hidden
            // no two dividers end up next to each other.
            if (supportsDynamicColor) {
                Divider()
                ToggleSetting(
                    label = stringResource(R.string.dynamic_color_preference),
                    checked = config.useDynamicColor,
                    onCheckedChange = onDynamicColorChange
                )
            }
            Divider()
            ChoiceSetting("Dark mode", config.darkThemeConfig, DarkThemeConfig.entries, { it.name }, onDarkThemeChange)
        }
        SettingsSection(title = stringResource(R.string.settings_section_general)) {
            Text(text = stringResource(R.string.output_format), style = MaterialTheme.typography.titleSmall)
            OutputFormatSection(format = config.outputFormat, onFormatSelected = onOutputFormatChange)
            Divider()
            // mapOf keeps insertion order, so taps cycle RECTANGLE, OVAL, EYES_RECTANGLE and back.
            // A stored shape that is not a key shows its enum name, and the first tap moves it to
            // RECTANGLE.
            val shapeLabels = mapOf(
                EffectShape.RECTANGLE to stringResource(R.string.effect_shape_rectangle),
                EffectShape.OVAL to stringResource(R.string.effect_shape_oval),
                EffectShape.EYES_RECTANGLE to stringResource(R.string.effect_shape_eyes_rectangle),
            )
            ChoiceSetting("Shape", config.effectShape, shapeLabels.keys.toList(), { shapeLabels[it] ?: it.name }, onEffectShapeChange)
            Divider()
            // The slider has no steps, so it reports a raw Float. Only the label is rounded: 42.4
            // is shown as "42%", but 42.4 is what gets passed on.
            SliderSetting(
                label = stringResource(R.string.settings_photos_default_blur),
                value = config.defaultBlurAmount,
                valueRange = 5f..100f,
                valueText = { "${it.roundToInt()}%" },
                onValueChangeFinished = onBlurAmountChange
            )
            Divider()
            // The stored Int is widened to Float for the slider and rounded back when the drag
            // ends. For example, releasing at 23.6 saves 24.
            SliderSetting(
                label = stringResource(R.string.settings_photos_default_pixel),
                value = config.defaultPixelSize.toFloat(),
                valueRange = 6f..40f,
                valueText = { "${it.roundToInt()}" },
                onValueChangeFinished = { onPixelSizeChange(it.roundToInt()) }
            )
        }
        // Zero content padding lets the clickable list items and their ripples reach the surface
        // edges.
        SettingsSection(title = stringResource(R.string.settings_section_support), contentPadding = 0f) {
            // Premium users have nothing to buy: the entry is left out for them.
            if (!isPremium) {
                // The event is logged first and then the app navigates to ScreenRoute. The entry
                // and its divider are both absent for premium users.
                SettingsTextItem(text = stringResource(R.string.settings_go_pro), onClick = {
                    onPremiumLog()
                    navController.navigate(ScreenRoute)
                })
                Divider()
            }
            // Logs the tap, then asks the caller to show the rate dialog. Opening the store is
            // left to the dialog's button.
            SettingsTextItem(text = stringResource(R.string.rate_this_app), onClick = {
                onRateAppLog()
                onShowRateDialog()
            })
            Divider()
            // Sends plain text holding the store web address for this package through a system
            // chooser with no title.
            SettingsTextItem(text = stringResource(R.string.share_with_friends), onClick = {
                onShareLog()
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
                }
                context.startActivity(Intent.createChooser(shareIntent, null))
            })
            Divider()
            SettingsTextItem(text = stringResource(R.string.settings_contact_support), onClick = onSupportClick)
        }
        // A single row that logs the "developer_page" tag and then opens an external page.
        SettingsSection(title = stringResource(R.string.settings_section_my_photo_apps), contentPadding = 0f) {
            SettingsTextItem(text = stringResource(R.string.more_apps_from_me), onClick = {
                onMyAppsClick("developer_page")
                runCatching {
                    // As with the feedback link, runCatching hides a failure to start the
                    // activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/more")))
                }
            })
        }
        SettingsSection(title = stringResource(R.string.settings_section_privacy), contentPadding = 0f) {
            // The consent manager decides what the privacy options look like.
            SettingsTextItem(text = stringResource(R.string.settings_change_ad_privacy), onClick = { consentManager.showPrivacyOptions() })
        }
        SettingsSection(title = stringResource(R.string.settings_section_about)) {
            // Flag 0 asks only for basic package info, and the package is queried again each time
            // this section recomposes.
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            val code = info.longVersionCode
            val name = info.versionName ?: "-"
            // A code of 12 with name "1.4" is shown as "1.4 (12)". A code of 0 or less shows the
            // name alone, and a null versionName becomes "-".
            LabeledValue(label = stringResource(R.string.settings_version_label), value = if (code > 0L) "$name ($code)" else name)
        }
        // Terms and privacy links are drawn below all the sections.
        SettingsFooter()
    }
}

/** One choice of several, shown as the current value that cycles on tap. */
@Composable
fun <T> ChoiceSetting(label: String, value: T, options: List<T>, text: (T) -> String, onSelected: (T) -> Unit) {
    // The row cycles through options by index: with three options and the current value at index
    // 2, (2 + 1) % 3 gives 0, so a tap wraps to the first option. A value missing from options has
    // index -1 and moves to index 0. options must not be empty. clip comes before clickable so the
    // ripple stays inside the rounded shape.
    ListItem(
        headlineContent = { Text(text = label) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .clickable { onSelected(options[(options.indexOf(value) + 1) % options.size]) },
        trailingContent = { Text(text = text(value), color = MaterialTheme.colorScheme.primary) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}

/** The legal links: terms of use and privacy policy. */
@Composable
fun SettingsFooter() {
    // Both links go through openLink, so a missing browser does not crash the app.
    val context = LocalContext.current
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        TextButton(onClick = { openLink(context, "https://legal.example/terms") }) { Text(text = stringResource(R.string.terms_of_use)) }
        TextButton(onClick = { openLink(context, "https://legal.example/privacy") }) { Text(text = stringResource(R.string.privacy_policy)) }
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that is not an Activity.
 * runCatching discards any failure, including an unparsable or unhandled URL.
 */
fun openLink(context: Context, url: String) {
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/**
 * Output format picker: a read-only field showing the current format's label, with a dropdown
 * listing each format. Picking one only reports it, and the field changes when the caller passes
 * the new format back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutputFormatSection(
    format: OutputFormat,
    onFormatSelected: (OutputFormat) -> Unit
) {
    // Local to this composable. Only the menu's open state is kept here, never the chosen format.
    var expanded by remember { mutableStateOf(false) }
    val jpgLabel = stringResource(id = R.string.output_format_jpg)
    val pngLabel = stringResource(id = R.string.output_format_png)
    // Keyed on both labels, so the map is rebuilt only when the resolved strings change, for
    // example after a locale change. The entry order JPG then PNG is the menu order.
    val options = remember(jpgLabel, pngLabel) {
        mapOf(
            OutputFormat.JPG to jpgLabel,
            OutputFormat.PNG to pngLabel
        )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it }
        ) {
            // A format missing from options shows an empty field. The empty onValueChange,
            // together with readOnly, keeps typing out. menuAnchor ties the menu's position and
            // the tap that opens it to this field.
            OutlinedTextField(
                value = options[format] ?: "",
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
            )
            // This call resolves inside the ExposedDropdownMenuBox scope. Dismissing it by tapping
            // outside only closes it.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Each item reports its format first and then closes the menu, so a selection
                // always collapses the dropdown.
                options.forEach { (option, optionLabel) ->
                    DropdownMenuItem(
                        text = { Text(text = optionLabel) },
                        onClick = {
                            onFormatSelected(option)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Alternative stateless settings body driven by a ComposeActionState<AppSettings>. When state.data
 * is null, the appearance and general sections are left out, while the support, apps, privacy and
 * about sections still show. It has no dialogs: the rate entry calls its callback and then opens
 * the store directly.
 */
@Composable
fun SettingsContent(
    state: ComposeActionState<AppSettings>,
    isPro: Boolean,
    isDynamicColor: Boolean = true,
    onThemeChange: (Boolean) -> Unit,
    onDynamicColorChange: (Boolean) -> Unit,
    onLanguageChange: (String) -> Unit,
    onBlurStrengthChange: (Float) -> Unit,
    onAutoSaveChange: (Boolean) -> Unit,
    onOutputFormatChange: (OutputFormat) -> Unit,
    onKeepMetadataChange: (Boolean) -> Unit,
    onMorePhotoAppsClick: (Context) -> Unit,
    navController: NavController,
    onShareClick: () -> Unit,
    onSupportClick: () -> Unit,
    onPurchaseClick: () -> Unit,
    onRateAppClick: () -> Unit
) {
    val context = LocalContext.current
    val consentManager = LocalConsentManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Read once into a local so the null check smart-casts it for every section that reads it.
        val settings = state.data
        if (settings != null) {
            // isDynamicColor defaults to true, so the appearance section shows unless the caller
            // turns it off.
            if (isDynamicColor) {
                SettingsSection(
                    title = stringResource(R.string.settings_section_appearance),
                    content = {
                        ToggleSetting(
                            label = stringResource(R.string.dynamic_theme),
                            checked = settings.useDynamicColor,
                            onCheckedChange = onDynamicColorChange
                        )
                    }
                )
            }

            // Here blur strength lives in 0..1 and is shown as a percentage: 0.42 becomes "42%".
            // The stored value itself stays a fraction.
            SettingsSection(
                title = stringResource(R.string.settings_section_general),
                content = {
                    OutputFormatSection(
                        format = settings.outputFormat,
                        onFormatSelected = onOutputFormatChange
                    )
                    Divider()
                    ToggleSetting(
                        label = stringResource(R.string.settings_keep_metadata),
                        checked = settings.keepMetadata,
                        onCheckedChange = onKeepMetadataChange
                    )
                    Divider()
                    SliderSetting(
                        label = stringResource(R.string.settings_blur_strength),
                        value = settings.blurStrength,
                        valueRange = 0f..1f,
                        valueText = { "${(it * 100).roundToInt()}%" },
                        onValueChangeFinished = onBlurStrengthChange
                    )
                }
            )
        }

        // The purchase entry and its divider show only for non-pro users. The rate entry calls
        // onRateAppClick and then openPlayStore with no referrer.
        SettingsSection(
            title = stringResource(R.string.settings_section_support),
            contentPadding = 0f,
            content = {
                if (!isPro) {
                    // Purchase handling is left entirely to the caller's callback.
                    SettingsTextItem(
                        text = stringResource(R.string.settings_go_pro),
                        onClick = onPurchaseClick
                    )
                    // Lives inside the condition, so the list never starts with a divider.
                    Divider()
                }
                SettingsTextItem(
                    text = stringResource(R.string.settings_help),
                    onClick = onSupportClick
                )
                Divider()
                SettingsTextItem(
                    text = stringResource(R.string.settings_contact_support),
                    onClick = onSupportClick
                )
                Divider()
                SettingsTextItem(
                    text = stringResource(R.string.share_with_friends),
                    onClick = onShareClick
                )
                Divider()
                SettingsTextItem(
                    text = stringResource(R.string.rate_this_app),
                    onClick = {
                        onRateAppClick()
                        openPlayStore(context, context.packageName, null)
                    }
                )
            }
        )

        // Розділ "More Photo Apps by Me"
        SettingsSection(
            title = stringResource(R.string.settings_section_my_photo_apps),
            contentPadding = 0f,
            content = {
                SettingsTextItem(
                    text = stringResource(R.string.more_apps_from_me),
                    onClick = { onMorePhotoAppsClick(context) }
                )
            }
        )

        // Розділ "Privacy"
        SettingsSection(
            title = stringResource(R.string.settings_section_privacy),
            content = {
                SettingsTextItem(
                    text = stringResource(R.string.settings_change_ad_privacy),
                    onClick = { consentManager.showPrivacyOptions() }
                )
            }
        )

        // Розділ "About"
        SettingsSection(
            title = stringResource(R.string.settings_section_about),
            content = {
                val versionName = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                    .versionName
                    .orEmpty()
                LabeledValue(
                    label = stringResource(R.string.about),
                    value = versionName
                )
            }
        )

        // Adds 8dp on top of the column's 24dp spacing before the footer.
        Spacer(modifier = Modifier.height(8.dp))
        SettingsFooter()
    }
}


/**
 * Section container: an uppercase header above a rounded, tinted surface. contentPadding is a
 * plain Float turned into dp, so 16 gives 16.dp all round, and 0 lets list rows fill the surface.
 */
@Composable
fun SettingsSection(
    title: String,
    contentPadding: Float = 16f,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SectionHeader(text = title)

        // The colour is taken at 3dp elevation, and tonalElevation adds a further 2dp tint on top.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            color = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
            tonalElevation = 2.dp
        ) {
            // Content is stacked in a column with no spacing, so sections place their own dividers
            // between rows.
            Column(modifier = Modifier.padding(contentPadding.dp)) {
                content()
            }
        }
    }
}

/**
 * Kotlin's uppercase() is locale-invariant, so a header looks the same under every device locale.
 */
@Composable
fun SectionHeader(
    text: String
) {
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium.copy(letterSpacing = 0.4.sp)
    )
}

/**
 * Slider row with a live value label. The thumb and label follow a local copy of the value while
 * dragging, and the caller hears only the final value, once per gesture.
 */
@Composable
fun SliderSetting(
    label: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    valueText: (Float) -> String,
    onValueChangeFinished: (Float) -> Unit
) {
    // remember has no key, so without the effect below this would keep the first value it was
    // given forever.
    var current by remember { mutableStateOf(value) }

    // Keep the local slider position in sync when the stored value changes.
    LaunchedEffect(value) {
        // When the stored value changes, the effect restarts and moves the thumb to it. Reporting
        // a value the caller then stores simply writes the same number back.
        current = value
    }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = valueText(current),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // onValueChange updates only the local copy. onValueChangeFinished reports current after a
        // drag or tap ends, so a whole drag leads to a single write.
        Slider(
            value = current,
            onValueChange = { current = it },
            valueRange = valueRange,
            onValueChangeFinished = { onValueChangeFinished(current) }
        )
    }
}

/**
 * Only the Switch takes input, because the row has no clickable modifier. The switch shows checked
 * as given, so it moves only when the caller passes the new value back.
 */
@Composable
fun ToggleSetting(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    ListItem(
        headlineContent = { Text(text = label) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp)),
        trailingContent = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}

/**
 * Clickable text row with an optional leading icon. The whole clipped row is the touch target.
 */
@Composable
fun SettingsTextItem(
    text: String,
    onClick: () -> Unit,
    icon: ImageVector? = null
) {
    // A null slot, rather than an empty lambda, lets ListItem leave out the leading area entirely.
    val leadingContent: (@Composable () -> Unit)? = if (icon == null) {
        null
    } else {
        { Icon(imageVector = icon, contentDescription = null) }
    }

    ListItem(
        headlineContent = { Text(text = text) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .clickable(onClick = onClick),
        leadingContent = leadingContent,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}

/**
 * Same row as SettingsTextItem, but the icon comes from a Painter, for example a drawable
 * resource.
 */
@Composable
fun SettingsPainterItem(
    text: String,
    onClick: () -> Unit,
    painter: Painter?
) {
    val leadingContent: (@Composable () -> Unit)? = if (painter == null) {
        null
    } else {
        { Icon(painter = painter, contentDescription = null) }
    }

    ListItem(
        headlineContent = { Text(text = text) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .clickable(onClick = onClick),
        leadingContent = leadingContent,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}

/**
 * Label on the left and value on the right, pushed apart by SpaceBetween. Neither part reacts to
 * taps.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Every call site in this file resolves to this function. It is a 1dp line at 20% alpha of
 * onSurfaceVariant.
 */
@Composable
fun Divider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f)
    )
}

// Opens the store app, falling back to the web store page when no store app is installed.
fun openPlayStore(
    context: Context,
    appPackageName: String,
    referrer: String?
) {
    // App store URI. A non-null referrer such as "x" adds "&referrer=x"; the value is not encoded.
    val uriString = buildString {
        append("market://details?id=")
        append(appPackageName)
        referrer?.let { append("&referrer=$it") }
    }
    // Web address for the same listing, built with the same query so both targets match.
    val webUrl = buildString {
        append("https://play.google.com/store/apps/details?id=")
        append(appPackageName)
        referrer?.let { append("&referrer=$it") }
    }

    // Only ActivityNotFoundException leads to the web fallback. The fallback launch is not
    // wrapped, so if nothing handles it either, that exception reaches the caller.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uriString)
        })
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(webUrl)
        })
    }
}
