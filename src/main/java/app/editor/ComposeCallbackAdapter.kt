/*
 * Packs many one-argument callbacks into one class. Each instance stores a kind and up to three
 * captured values, and invoke casts them back and runs the logic for that kind: updating effect
 * values, filling lazy lists, placing, clipping and observing. Kinds 7, 8, 10 and the else branch
 * return an object built from their captured values; the others return unit. The four constructors
 * store their arguments in different captured slots, so which slot a branch reads depends on the
 * constructor that built the instance.
 */
package app.editor

import android.graphics.Bitmap

import app.effects.ui.ListItemContent
import hf.StoreContent
import app.billing.StoreItems
import kotlinx.coroutines.Dispatchers
import r0.j4_2
import r0.p7
import r0.q7_2
import r0.y5_2
import ui.Components
import app.effects.EffectsViewModel
import app.effects.LevelValue
import app.effects.SliderValue

/**
 * One-argument callback that dispatches on [kind] to the logic of the lambda it stands for.
 */
class ComposeCallbackAdapter : si.c_2 {
    @JvmField val kind: Int
    @JvmField val captured0: Any?
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?

    constructor(catalog: StoreContent, onBack: si.a_2, onPurchase: si.e_2) {
        kind = 4
        captured0 = catalog
        captured1 = onBack
        captured2 = onPurchase
    }

    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val unit = fi.a0_2.a
        val captured0 = this.captured0
        val captured1 = this.captured1
        val captured2 = this.captured2
        // Kind values outside 0 to 11 reach the else branch; the bitmap constructor sets 12 for
        // it.
        when (kind) {
            0 -> {
                val onChanged = captured1 as si.a_2
                val viewModel = captured0 as EffectsViewModel
                val visible = captured2 as w0.v0_2
                val selection = o as Long
                // The steps run in a fixed order: onChanged first, then the selection is stored in
                // the view model, then visible is set to false.
                onChanged.invoke()
                viewModel.select(selection)
                visible.value = false
                return unit
            }
            1 -> {
                val onChanged = captured1 as si.a_2
                val viewModel = captured0 as EffectsViewModel
                val current = captured2 as SliderValue
                val floatValue = o as Float
                onChanged.invoke()
                val id = current.id
                // A new SliderValue keeps the current id and replaces only the float. For example,
                // current (0.3, id 5) with input 0.8 becomes (0.8, id 5).
                val updated = SliderValue(floatValue, id)
                viewModel.sliderValue.value = updated
                return unit
            }
            2 -> {
                val items = captured1 as List<*>
                val selected = captured0 as String
                val onSelect = captured2 as si.c_2
                val scope = o as c0.i_2
                val size = items.size
                val contentType = ListIndexLambda(8, items)
                val itemContent = ListItemContent(items, selected, onSelect, 0)
                // The list gets one entry per element of items, with ListIndexLambda(8, items) for
                // the content type and ListItemContent over items, the selected string and
                // onSelect for the content. An empty list adds nothing.
                scope.l(size, null, contentType, e1.e_2(-632812321, itemContent, true))
                return unit
            }
            3 -> {
                val onChanged = captured1 as si.a_2
                val viewModel = captured0 as EffectsViewModel
                val current = captured2 as LevelValue
                val floatValue = o as Float
                onChanged.invoke()
                val id = current.id
                // This follows the slider pattern for LevelValue: the id is kept and only the
                // float is replaced.
                val updated = LevelValue(floatValue, id)
                viewModel.levelValue.value = updated
                return unit
            }
            4 -> {
                val catalog = captured0 as StoreContent
                val onBack = captured1 as si.a_2
                val onPurchase = captured2 as si.e_2
                val scope = o as c0.i_2
                // Entries are added in a fixed order: header, back row, catalog row, section
                // title, then either the product items or the empty state.
                c0.i_2.k(scope, null, StoreItems.header, 3)
                val backItem = ItemContent(2, onBack)
                c0.i_2.k(scope, null, e1.e_2(-1369363312, backItem, true), 3)
                val catalogItem = ItemContent(3, catalog)
                c0.i_2.k(scope, null, e1.e_2(183724049, catalogItem, true), 3)
                c0.i_2.k(scope, null, StoreItems.sectionTitle, 3)
                // The products block is added only when the catalog has at least one product;
                // otherwise StoreItems.emptyState takes its place.
                if (!(catalog.products as Collection<*>).isEmpty()) {
                    val productsItem = ProductItemsContent(catalog, 1, onPurchase)
                    c0.i_2.k(scope, null, e1.e_2(1332589748, productsItem, true), 3)
                } else {
                    c0.i_2.k(scope, null, StoreItems.emptyState, 3)
                }
                return unit
            }
            5 -> {
                val coroutineScope = captured0 as dj.z_2
                val sliderState = captured2 as p7
                val onFinished = captured1 as si.a_2
                val floatValue = o as Float
                // The handler built by j4_2 from the slider state and onFinished runs when the job
                // completes, whether it finishes normally, fails or is cancelled.
                dj.b0_2.w(coroutineScope, null, null, mg.f_2(sliderState, floatValue, null, 2), 3)
                    .invokeOnCompletion(j4_2(sliderState, onFinished, 1))
                return unit
            }
            6 -> {
                val sizeHolder = captured1 as h2.q_2
                val padding = captured0 as a0.l1_2
                val alignment = captured2 as i1.d_2
                val scope = o as g2.i0_2
                // The packed value holds the width float in its upper 32 bits and the height float
                // in its lower 32 bits, as the shifts below read them.
                val packedSize = (sizeHolder.get() as o1.e_2).a
                val width = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt())
                // A zero or negative width draws the content through scope.b() with no clipping.
                if (width > 0.0f) {
                    // Clip out the area behind the label, widened by the gap on both sides.
                    val gap = scope.f0(y5_2.a)
                    val drawScope = scope.w
                    val startPadding = scope.f0(padding.b(scope.layoutDirection))
                    val endPadding = scope.f0(padding.a(scope.layoutDirection))
                    // The alignment places the label width inside the canvas width minus both
                    // paddings, and adding startPadding shifts the result back into canvas
                    // coordinates.
                    val start = alignment.a(
                        Components.roundToInt(width),
                        Components.roundToInt(
                            java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt()) - startPadding - endPadding,
                        ),
                        scope.layoutDirection,
                    ) + startPadding
                    val two = 2f
                    val halfWidth = width / two
                    val center = start + halfWidth
                    // For example, width 40, gap 4 and start 10 give center 30, left 6 and right
                    // 54. Left is raised to 0, and right lowered to the canvas width, when they
                    // fall outside.
                    val left = center - halfWidth - gap
                    val clippedLeft = if (left < 0.0f) 0.0f else left
                    val right = center + halfWidth + gap
                    val canvasWidth = java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt())
                    val clippedRight = if (right > canvasWidth) canvasWidth else right
                    // The vertical range is centered on zero, so a height of 20 spans -10 to 10.
                    val height = java.lang.Float.intBitsToFloat((0xffffffffL and packedSize).toInt())
                    val top = -height / two
                    val bottom = height / two
                    val drawContext = drawScope.x
                    // The value from B() is taken before the change and handed to s.c_2.r in the
                    // finally block, which runs even if scope.b() throws.
                    val previousSize = drawContext.B()
                    drawContext.v().g()
                    try {
                        ((drawContext.x as ue.c_2).x as i5.k_2).v().q(clippedLeft, top, clippedRight, bottom, 0)
                        scope.b()
                    } finally {
                        s.c_2.r(drawContext, previousSize)
                    }
                } else {
                    scope.b()
                }
                return unit
            }
            7 -> {
                val firstAction = captured1 as si.a_2
                val secondAction = captured0 as si.a_2
                val onValueChange = captured2 as si.c_2
                val range = o as q7_2
                // captured1 becomes the first action and captured0 the second, in the order p7
                // takes them.
                return p7(firstAction, secondAction, range, onValueChange)
            }
            8 -> {
                val controller = captured1 as r9.f_2
                val initialValue = captured0 as Long?
                val onChanged = captured2 as si.c_2
                val controllerScope = controller.a
                Dispatchers.Default
                // The block runs in the controller's own scope with Dispatchers.Main, and the
                // returned d.b_2 object wraps the same controller.
                dj.b0_2.w(controllerScope, Dispatchers.Main, null, androidx.lifecycle.p0(controller, initialValue, onChanged, null, 21), 2)
                return d.b_2(13, controller)
            }
            9 -> {
                val controller = captured1 as r9.f_2
                val center = captured2 as w0.v0_2
                val radius = captured0 as w0.v0_2
                val position = (center.value as o1.b_2).a
                // controller.r is replaced with a lambda over the center and radius states before
                // the position check.
                controller.r = StatePairLambda(center, radius, 2)
                // a(false) is called only when c returns true for the current center position.
                if (controller.c(position)) {
                    controller.a(false)
                }
                val counter = controller.p
                // The counter p goes up by one on every call, whether or not the check passed.
                counter.j(counter.i() + 1)
                return unit
            }
            10 -> {
                val owner = captured0 as androidx.lifecycle.x_2
                val onEvent = captured2 as si.c_2
                val onDispose = captured1 as si.a_2
                // The observer is added to the owner's lifecycle at once, and the same observer
                // instance goes into the returned object together with onDispose and the owner.
                val observer = b8.a_2(3, onEvent)
                owner.lifecycle.addObserver(observer)
                return f1.f_2(onDispose, owner, observer, 3)
            }
            11 -> {
                val measurable: e2.q_2 = captured1 as e2.n0
                val state = captured0 as s0.r_2
                val placeable = captured2 as e2.x0_2
                val placementScope = o as e2.w0_2
                val offset: Float
                // When c0() is true, the offset is computed from state.K's h value through d();
                // otherwise f() supplies it.
                if (measurable.c0()) {
                    offset = state.K.d().d(state.K.h.value)
                } else {
                    offset = state.K.f()
                }
                val orientation = state.M
                // Horizontal orientation moves the placeable along x and Vertical along y; any
                // other orientation places it at 0, 0.
                val offsetX = if (orientation == w.y0_2.Horizontal) offset else 0.0f
                val offsetY = if (orientation != w.y0_2.Vertical) 0.0f else offset
                // The a flag is set only for the duration of this one placement.
                placementScope.a = true
                placementScope.d(placeable, Components.roundToInt(offsetX), Components.roundToInt(offsetY), 0.0f)
                placementScope.a = false
                return unit
            }
            else -> {
                val firstState = captured2 as w0.v0_2
                val bitmap = captured1 as Bitmap
                val secondState = captured0 as w0.v0_2
                return f1.f_2(firstState, bitmap, secondState, 4)
            }
        }
    }

    /**
     * Stores first in captured1, second in captured0 and third in captured2, so callers must pass
     * values in the order the branches cast them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        captured1 = first
        captured0 = second
        captured2 = third
    }

    /**
     * Stores first in captured0, second in captured2 and the action in captured1.
     */
    constructor(first: Any?, second: Any?, action: si.a_2, kind: Int) {
        this.kind = kind
        captured0 = first
        captured2 = second
        captured1 = action
    }

    /**
     * Builds a kind 9 instance; the radius goes to captured0 and the center to captured2.
     */
    constructor(controller: r9.f_2, center: w0.v0_2, radius: w0.v0_2) {
        kind = 9
        captured1 = controller
        captured2 = center
        captured0 = radius
    }

    /**
     * Builds the kind 12 instance handled by the else branch, which returns f1.f_2 over the two
     * states and the bitmap.
     */
    constructor(firstState: w0.v0_2, bitmap: Bitmap, secondState: w0.v0_2) {
        kind = 12
        captured2 = firstState
        captured1 = bitmap
        captured0 = secondState
    }
}
