/*
 * Implements one callback that does different work depending on an integer branch chosen at
 * construction. The branches are a colour picker's hex text handler, three lazy-row builders for
 * label and batch item lists, a crop aspect-ratio row, a banner ad view factory, a crop overlay
 * painter, and a layout-size handler for a picker. Four untyped slots carry each branch's captured
 * objects, and invoke casts them back to the types that branch expects. The three secondary
 * constructors fix both the slot order and the branch number for their cases. Other branches are
 * reached only through the primary constructor, so a caller must pair the branch with matching
 * slot contents.
 */
package app.editor

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.view.ViewGroup
import app.adrequest.AdRequestProvider
import app.ads.BannerAdSize
import app.ads.BannerAdView
import app.batch.BatchReviewPhoto
import app.batch.EffectType
import app.bitmap.ColorState
import app.bitmap.MutableBitmapState
import app.compose.ComposeLambda
import app.compose.layout.LazyRowScope
import app.core.Action
import app.core.Callback
import app.core.ItemCallback
import app.crop.CropConfig
import app.crop.CropOptions
import app.crop.FreeformCrop
import app.crop.GuideStyle
import app.crop2.CropState
import app.drawstate.CanvasRestorer
import app.effects.AspectRatio
import app.effects.EditorViewModel
import app.geometry.PointValue
import app.geometry.SizeValue
import app.graphics.DefaultStrokeStyle
import app.graphics.DrawScopeCanvas
import app.graphics.StrokeStyle
import app.graphics.canvas.CanvasWrapper
import app.graphics.path.IconPathBuilder
import app.icons.VectorIconBuilder
import app.icons.VectorIconDefaults
import app.labels.LabelFontWeight
import app.layout.LayoutSize
import app.paint.Color2
import app.paint.PathDirection
import app.paint.PathRectAdder
import app.paint.Paths
import app.paint.SolidBrush
import app.picker.PickerController
import app.transform.DrawTransform
import app.ui.batch.Crop169IconHolder
import app.ui.batch.Crop32IconHolder
import app.ui.batch.CropFreeIconHolder
import app.ui.batch.OffsetFactory
import app.ui.batch.PortraitCropIcons
import app.ui.batch.SquareCropIcon
import app.ui2.SizeUtils
import com.google.android.gms.internal.ads.xd0
import com.daldelin.storage.preferences.models.LabelPosition

/**
 * The slots hold different things per branch, and invoke casts them without checks. A wrong branch
 * or slot order therefore fails with a ClassCastException at call time, not at construction. Any
 * branch number other than 0 to 6 falls through to the batch review row.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val branch: Int
) : Callback {

    /**
     * Used for the banner ad branch. The state goes into the first slot and the request provider
     * into the second. This order is what branch 4 reads back, not the parameter order.
     */
    constructor(
        requestProvider: AdRequestProvider,
        primaryAction: Action,
        adLoadedState: MutableBitmapState,
        secondaryAction: Action
    ) : this(adLoadedState, requestProvider, primaryAction, secondaryAction, 4)

    /**
     * Used for the layout-size branch. The initialized flag goes into the first slot and the
     * picker controller into the fourth, matching the casts in branch 6.
     */
    constructor(
        onSizeChanged: Callback,
        controller: PickerController,
        setup: Callback,
        initializedState: MutableBitmapState
    ) : this(initializedState, onSizeChanged, setup, controller, 6)

    /**
     * Used for the hex input branch. The hex text state goes into the first slot and the
     * controller into the fourth, which branch 0 expects.
     */
    constructor(
        hexState: MutableBitmapState,
        controller: PickerController,
        alphaState: MutableBitmapState,
        colorState: MutableBitmapState
    ) : this(hexState, alphaState, colorState, controller, 0)

    /**
     * The argument's type also depends on the branch: text, a lazy row scope, a context, a draw
     * scope or a layout size. Every branch except the banner factory returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (branch) {
            0 -> {
                val hexState = first as MutableBitmapState
                val controller = fourth as PickerController
                val alphaState = second as MutableBitmapState
                val colorState = third as MutableBitmapState
                // Branch 0 handles each edit of the hex text field.
                var hex = o as String
                // Nine characters fit a leading '#' plus eight digits, for example "#FF000080".
                // Anything longer is cut to that length before it is stored or parsed.
                if (hex.length > 9) {
                    hex = hex.substring(0, 9)
                }
                // The text is stored before parsing, so the field keeps showing partial or invalid
                // input such as "#F0" even though no colour is applied.
                hexState.setValue(hex)
                // A null result means the text did not parse. In that case only the text state
                // changes, and alpha, colour and controller keep their previous values.
                val color = app.ui2.parseHexColor(hex)?.let { Color2(it.value.toLong()) }
                if (color != null) {
                    val value = color.value
                    if (hex.startsWith("#", false)) {
                        hex = hex.substring(1)
                    }
                    // Only full 6- or 8-digit forms update the colour. A short form like "F00"
                    // that the parser may accept still leaves the colour untouched.
                    if (hex.length == 6 || hex.length == 8) {
                        val alpha = Color2.alpha(value)
                        // Only an 8-digit hex carries its own alpha
                        if (hex.length == 8) {
                            alphaState.setValue(alpha)
                        }
                        // The colour state always receives the fully opaque version. The
                        // controller receives the original value with its alpha, so "#FF000080"
                        // stores opaque red but passes half-transparent red on.
                        val opaque = Color2.withAlpha(1.0f, value)
                        colorState.setValue(Color2(opaque))
                        controller.updateColor(true, value)
                    }
                }
                Unit
            }
            1 -> {
                // Branch 1 builds a lazy row with one item per list entry and no item keys. The
                // content type is tagged 0 so these rows do not share item reuse with the other
                // list rows.
                val list = first as List<*>
                val position = second as LabelPosition
                val action = third as Action
                val viewModel = fourth as EditorViewModel
                val scope = o as LazyRowScope
                val size = list.size
                val contentType = ListContentType(0, list)
                val content = RowItemContent(list, position, action, viewModel, 0)
                scope.items(size, null, contentType, ComposeLambda(-632812321, content, true))
                Unit
            }
            2 -> {
                // Branch 2 works like branch 1 but with tag 1 and a font weight as the selection.
                // It then appends one extra trailing item after the list entries, so the row has
                // list size plus one items.
                val list = first as List<*>
                val fontWeight = second as LabelFontWeight
                val action = third as Action
                val viewModel = fourth as EditorViewModel
                val scope = o as LazyRowScope
                val size = list.size
                val contentType = ListContentType(1, list)
                val content = RowItemContent(list, fontWeight, action, viewModel, 1)
                scope.items(size, null, contentType, ComposeLambda(-632812321, content, true))
                val trailing = TrailingItemContent(viewModel, action, 4)
                LazyRowScope.addItem(scope, null, ComposeLambda(1510342128, trailing, true), 3)
                Unit
            }
            3 -> {
                // Branch 3 builds the aspect-ratio picker row with six fixed ratio/icon pairs. The
                // icons are drawn as 24 by 24 vector paths.
                val selected = first as AspectRatio
                val action = second as Action
                val onSelect = third as Callback
                val viewModel = fourth as EditorViewModel
                val scope = o as LazyRowScope
                val freeRatio = AspectRatio.FREE
                // The free-crop icon is built only on first use and then kept in its holder. Later
                // calls and recompositions reuse the same icon object instead of rebuilding the
                // paths.
                var cropFree = CropFreeIconHolder.cached
                if (cropFree == null) {
                    val builder = VectorIconBuilder("Filled.CropFree", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = VectorIconDefaults.fillType
                    val black = Color2.black
                    val brush = SolidBrush(black)
                    val pathBuilder = IconPathBuilder(1)
                    // Four closed sub-paths, one per corner bracket. Each starts at a corner
                    // region and traces an L-shaped outline with a rounded outer corner.
                    pathBuilder.moveTo(3.0f, 5.0f)
                    pathBuilder.verticalLineToRelative(4.0f)
                    pathBuilder.horizontalLineToRelative(2.0f)
                    pathBuilder.lineTo(5.0f, 5.0f)
                    pathBuilder.horizontalLineToRelative(4.0f)
                    pathBuilder.lineTo(9.0f, 3.0f)
                    pathBuilder.lineTo(5.0f, 3.0f)
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(5.0f, 15.0f)
                    pathBuilder.lineTo(3.0f, 15.0f)
                    pathBuilder.verticalLineToRelative(4.0f)
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.horizontalLineToRelative(4.0f)
                    pathBuilder.verticalLineToRelative(-2.0f)
                    pathBuilder.lineTo(5.0f, 19.0f)
                    pathBuilder.verticalLineToRelative(-4.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(19.0f, 19.0f)
                    pathBuilder.horizontalLineToRelative(-4.0f)
                    pathBuilder.verticalLineToRelative(2.0f)
                    pathBuilder.horizontalLineToRelative(4.0f)
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.verticalLineToRelative(-4.0f)
                    pathBuilder.horizontalLineToRelative(-2.0f)
                    pathBuilder.verticalLineToRelative(4.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(19.0f, 3.0f)
                    pathBuilder.horizontalLineToRelative(-4.0f)
                    pathBuilder.verticalLineToRelative(2.0f)
                    pathBuilder.horizontalLineToRelative(4.0f)
                    pathBuilder.verticalLineToRelative(4.0f)
                    pathBuilder.horizontalLineToRelative(2.0f)
                    pathBuilder.lineTo(21.0f, 5.0f)
                    pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.close()
                    VectorIconBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 1.0f)
                    cropFree = builder.build()
                    CropFreeIconHolder.cached = cropFree
                }
                val freePair = Pair(freeRatio, cropFree)
                val squareRatio = AspectRatio.RATIO_1_1
                val squareIcon = SquareCropIcon.get()
                val squarePair = Pair(squareRatio, squareIcon)
                val wideRatio = AspectRatio.RATIO_16_9
                // Built once and cached like the free-crop icon: a rounded outer rectangle from x
                // 5 to 19 and y 7 to 17, with an inner rectangle from y 9 to 15.
                var crop169 = Crop169IconHolder.cached
                if (crop169 == null) {
                    val builder = VectorIconBuilder("Filled.Crop169", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = VectorIconDefaults.fillType
                    val black = Color2.black
                    val brush = SolidBrush(black)
                    val pathBuilder = IconPathBuilder(1)
                    // The second sub-path traces the inner rectangle, so the filled result is a
                    // frame rather than a solid block.
                    pathBuilder.moveTo(19.0f, 7.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.curveTo(3.9f, 7.0f, 3.0f, 7.9f, 3.0f, 9.0f)
                    pathBuilder.verticalLineToRelative(6.0f)
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.verticalLineTo(9.0f)
                    pathBuilder.curveTo(21.0f, 7.9f, 20.1f, 7.0f, 19.0f, 7.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(19.0f, 15.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.verticalLineTo(9.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.verticalLineTo(15.0f)
                    pathBuilder.close()
                    VectorIconBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 1.0f)
                    crop169 = builder.build()
                    Crop169IconHolder.cached = crop169
                }
                val widePair = Pair(wideRatio, crop169)
                val tallRatio = AspectRatio.RATIO_9_16
                val tallIcon = PortraitCropIcons.get()
                val tallPair = Pair(tallRatio, tallIcon)
                val landscapeRatio = AspectRatio.RATIO_4_3
                // Cached the same way. It uses the same frame layout as the wide icon but is
                // taller, with the inner rectangle spanning y 8 to 16.
                var crop32 = Crop32IconHolder.cached
                if (crop32 == null) {
                    val builder = VectorIconBuilder("Filled.Crop32", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = VectorIconDefaults.fillType
                    val black = Color2.black
                    val brush = SolidBrush(black)
                    val pathBuilder = IconPathBuilder(1)
                    pathBuilder.moveTo(19.0f, 6.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.curveTo(3.9f, 6.0f, 3.0f, 6.9f, 3.0f, 8.0f)
                    pathBuilder.verticalLineToRelative(8.0f)
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.verticalLineTo(8.0f)
                    pathBuilder.curveTo(21.0f, 6.9f, 20.1f, 6.0f, 19.0f, 6.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(19.0f, 16.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.verticalLineTo(8.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.verticalLineTo(16.0f)
                    pathBuilder.close()
                    VectorIconBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 1.0f)
                    crop32 = builder.build()
                    Crop32IconHolder.cached = crop32
                }
                val landscapePair = Pair(landscapeRatio, crop32)
                val portraitRatio = AspectRatio.RATIO_3_4
                val portraitIcon = PortraitCropIcons.get()
                val portraitPair = Pair(portraitRatio, portraitIcon)
                // The list order is the order the buttons appear in the row. The row item count is
                // always six here.
                val list = listOf(freePair, squarePair, widePair, tallPair, landscapePair, portraitPair)
                val size = list.size
                val contentType = ListContentType(2, list)
                // The content lambda receives the currently selected ratio along with the
                // callbacks, so it can mark which button is active.
                val content = RatioItemContent(list, selected, action, onSelect, viewModel)
                scope.items(size, null, contentType, ComposeLambda(-632812321, content, true))
                Unit
            }
            4 -> {
                // Branch 4 creates a new banner view on every call, sized to match the parent's
                // width and wrap its content's height (the -1 and -2 layout constants).
                val requestProvider = second as AdRequestProvider
                val primaryAction = third as Action
                val adLoadedState = first as MutableBitmapState
                val secondaryAction = fourth as Action
                val context = o as Context
                val adView = BannerAdView(context)
                adView.setAdSize(BannerAdSize.banner)
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                adView.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
                // The listener receives both actions and the loaded flag, so ad events can update
                // that flag and trigger the actions.
                adView.setAdListener(xd0(primaryAction, adLoadedState, secondaryAction))
                // A load is requested only while the loaded flag is still false and the provider
                // returns a request. Otherwise the view is returned empty and nothing is loaded.
                if (!(adLoadedState.getValue() as Boolean)) {
                    val request = requestProvider.request()
                    if (request != null) {
                        adView.loadAd(request)
                    }
                }
                adView
            }
            5 -> {
                // Branch 5 paints the crop screen in order: the image, the overlay clipped by the
                // crop shape, the border, the guides and then the handles. Each layer is drawn
                // over the previous one.
                val cropState = first as CropState
                val options = second as CropOptions
                val config = third as CropConfig
                val guideStyle = config.guideStyle
                val overlayColorState = fourth as ColorState
                val drawScope = o as DrawScopeCanvas
                val image = cropState.image
                val handles = cropState.handles
                val cropRect = cropState.cropRect
                val imageRect = cropState.imageRect
                // Without an image, both the image and the overlay are skipped, but the border,
                // guides and handles are still drawn around the crop rectangle.
                if (image != null) {
                    DrawScopeCanvas.drawImage(drawScope, image, imageRect.topLeft(), null, 60)
                    // Dim everything outside the crop area by clipping to it
                    val clipPath = Paths.newPath()
                    val ordinal = guideStyle.ordinal
                    // For the guide styles at ordinals 1 and 2, the clip shape is an oval
                    // inscribed in the crop rectangle. All other styles clip with the rectangle
                    // itself.
                    if (ordinal != 1 && ordinal != 2) {
                        PathRectAdder.addRect(clipPath, cropRect)
                    } else {
                        val direction = PathDirection.CounterClockwise
                        // The path's rectangle is created lazily and then reused as the oval
                        // bounds.
                        if (clipPath.rect == null) {
                            clipPath.rect = RectF()
                        }
                        val rect = clipPath.rect!!
                        rect.set(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom)
                        val androidPath: Path = clipPath.path
                        val ovalRect = clipPath.rect!!
                        androidPath.addOval(ovalRect, Paths.toAndroidDirection(direction))
                    }
                    val canvas = drawScope.drawContext()
                    val previousSize = canvas.size()
                    // The canvas state is saved before clipping and restored in the finally block.
                    // This keeps the clip from applying to the border, guides and handles drawn
                    // afterwards, even if the overlay draw throws.
                    canvas.canvas().save()
                    try {
                        ((canvas.transform as DrawTransform).owner as CanvasWrapper).canvas().clipPath(clipPath, 0)
                        DrawScopeCanvas.drawRect(
                            drawScope,
                            (overlayColorState.getValue() as Color2).value,
                            imageRect.topLeft(),
                            imageRect.size(),
                            0.0f,
                            null,
                            120
                        )
                    } finally {
                        CanvasRestorer.restore(canvas, previousSize)
                    }
                }
                val borderColor = options.borderColor
                val topLeft = cropRect.topLeft()
                val bottom = cropRect.bottom
                val right = cropRect.right
                val top = cropRect.top
                val left = cropRect.left
                val rectSize = cropRect.size()
                val two: Float = 2f
                // The border stroke is 2 converted to pixels by the draw scope's density, drawn as
                // an outline around the crop rectangle.
                val borderWidth = drawScope.toPx(two)
                DrawScopeCanvas.drawRect(
                    drawScope, borderColor, topLeft, rectSize, 0.0f,
                    StrokeStyle(borderWidth, 0.0f, 0, 0, null, 30), 104
                )
                // Guides appear only while the crop state asks for them. A combined style matches
                // both of the style checks below, so it draws both the grid and the circle.
                if (cropState.showGuides) {
                    if (listOf(GuideStyle.GRID, GuideStyle.GRID_AND_CIRCLE).contains(guideStyle)) {
                        val three: Float = 3f
                        // Thirds of the crop area. For a crop from x 0 to 300 and y 0 to 150, the
                        // vertical lines fall at x 100 and 200 and the horizontal lines at y 50
                        // and 100.
                        val columnWidth = (right - left) / three
                        val rowHeight = (bottom - top) / three
                        // Offsets are packed as two float bit patterns: x in the high half, y in the low half
                        for (i in 1 until 3) {
                            val guideColor = options.guideColor
                            val x = i * columnWidth + left
                            DrawScopeCanvas.drawLine(
                                drawScope, guideColor,
                                (x.toRawBits().toLong() shl 32)
                                        or (top.toRawBits().toLong() and 0xffffffffL),
                                (x.toRawBits().toLong() shl 32)
                                        or (bottom.toRawBits().toLong() and 0xffffffffL),
                                drawScope.toPx(1f), 0, 0.0f, 496
                            )
                        }
                        // Each horizontal line spans the full crop width at its row height.
                        for (i in 1 until 3) {
                            val guideColor = options.guideColor
                            val y = i * rowHeight + top
                            DrawScopeCanvas.drawLine(
                                drawScope, guideColor,
                                (left.toRawBits().toLong() shl 32)
                                        or (y.toRawBits().toLong() and 0xffffffffL),
                                (right.toRawBits().toLong() shl 32)
                                        or (y.toRawBits().toLong() and 0xffffffffL),
                                drawScope.toPx(1f), 0, 0.0f, 496
                            )
                        }
                    }
                    if (listOf(GuideStyle.CIRCLE, GuideStyle.GRID_AND_CIRCLE).contains(guideStyle)) {
                        // The circle guide is an outlined oval fitted to the crop rectangle, with
                        // a stroke of 1 converted to pixels.
                        val guideColor = options.guideColor
                        val ovalTopLeft = cropRect.topLeft()
                        val ovalSize = cropRect.size()
                        val strokeWidth = drawScope.toPx(1f)
                        DrawScopeCanvas.drawOval(
                            drawScope, guideColor, ovalTopLeft, ovalSize,
                            StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 104
                        )
                    }
                    if (guideStyle == GuideStyle.CROSSHAIR) {
                        val guideColor = options.guideColor
                        // The crosshair crosses at the centre of the crop. For left 0, right 300,
                        // top 0 and bottom 150, it draws a vertical line at x 150 and a horizontal
                        // line at y 75.
                        val centerX = (right - left) / two + left
                        val centerXBits = centerX.toRawBits().toLong()
                        val topBits = top.toRawBits()
                        // This is the bottom end of the vertical crosshair line, packed the same
                        // way as the other offsets.
                        val verticalEnd = (centerX.toRawBits().toLong() shl 32) or
                                (bottom.toRawBits().toLong() and 0xffffffffL)
                        val one: Float = 1f
                        DrawScopeCanvas.drawLine(
                            drawScope, guideColor,
                            (centerXBits shl 32) or (topBits.toLong() and 0xffffffffL),
                            verticalEnd, drawScope.toPx(one), 0, 0.0f, 496
                        )
                        val horizontalColor = options.guideColor
                        val centerY = (bottom - top) / two + top
                        DrawScopeCanvas.drawLine(
                            drawScope, horizontalColor,
                            (left.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                            (right.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                            drawScope.toPx(one), 0, 0.0f, 496
                        )
                    }
                }
                // Freeform crops get edge handles in addition to the four corners
                val handleRects = if (config.shape is FreeformCrop) {
                    listOf(
                        handles.topLeftHandle, handles.topRightHandle, handles.bottomLeftHandle, handles.bottomRightHandle,
                        handles.topHandle, handles.bottomHandle, handles.leftHandle, handles.rightHandle
                    )
                } else {
                    listOf(handles.topLeftHandle, handles.topRightHandle, handles.bottomLeftHandle, handles.bottomRightHandle)
                }
                // The handles are drawn last so they sit above the overlay, border and guides.
                // Each one is an oval filling its handle rectangle in the handle colour.
                for (handle in handleRects) {
                    DrawScopeCanvas.drawOval(
                        drawScope, options.handleColor, handle.topLeft(), handle.size(),
                        DefaultStrokeStyle.instance, 104
                    )
                }
                Unit
            }
            6 -> {
                // Branch 6 reacts to layout size changes for the picker.
                val onSizeChanged = second as Callback
                val controller = fourth as PickerController
                val setup = third as Callback
                val initializedState = first as MutableBitmapState
                val layoutSize = o as LayoutSize
                val packed = layoutSize.packed
                // Width is the high 32 bits, height the low 32 bits
                if ((packed shr 32).toInt() != 0 && (packed and 0xffffffffL).toInt() != 0) {
                    // The caller's size callback runs first, before the offset is rescaled and
                    // before setup runs.
                    onSizeChanged.invoke(layoutSize)
                    val newSize = SizeUtils.toSize(layoutSize.packed)
                    val offsetState = controller.offsetState
                    // Rescaling happens only when the size actually differs from the one last
                    // recorded on the controller. Repeated reports of the same size leave the
                    // offset alone.
                    if (!SizeValue.sameSize(newSize, controller.lastSize)) {
                        // Keep the picker offset at the same relative position after a resize
                        val offset = (offsetState.getValue() as PointValue).packed
                        val x = PointValue.x(offset)
                        // Each axis is scaled by new over old. With a last size of 100 by 200, a
                        // new size of 200 by 400 and an offset of (50, 100), the new offset is
                        // (100, 200).
                        val scaledX = SizeValue.width(newSize) * x / SizeValue.width(controller.lastSize)
                        val y = PointValue.y(offset)
                        val scaled = OffsetFactory.offset(
                            scaledX,
                            SizeValue.height(newSize) * y / SizeValue.height(controller.lastSize)
                        )
                        offsetState.setValue(PointValue(scaled))
                        // The new size is recorded only after rescaling, so the next change scales
                        // relative to this size.
                        controller.lastSize = newSize
                    }
                    // Setup runs on the first nonzero size only. The flag is set right after, so
                    // later size changes never call it again.
                    if (!(initializedState.getValue() as Boolean)) {
                        setup.invoke(controller)
                        initializedState.setValue(true)
                    }
                }
                Unit
            }
            else -> {
                // The default branch builds the batch review row, with one item per review item,
                // content type tag 11, and the effect type and map passed to each item's content.
                val review = first as BatchReviewPhoto
                val effectType = second as EffectType
                val map = third as Map<*, *>
                val onItem = fourth as ItemCallback
                val scope = o as LazyRowScope
                val items = review.items
                val size = items.size
                val contentType = ListContentType(11, items)
                val content = RowItemContent(items, effectType, map, onItem, 2)
                scope.items(size, null, contentType, ComposeLambda(-632812321, content, true))
                Unit
            }
        }
    }
}
