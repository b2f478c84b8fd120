package app.ui.batch

import kotlin.jvm.internal.v_2

/**
 * A tap or drag on the colour wheel: the colour under [point] (a packed Offset) becomes the
 * selection and is reported as the user's choice; a point outside the wheel changes nothing.
 * [bounds] is the box the wheel's drawing lives in (read by the controller's geometry).
 */
object ColorPickerInput {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun selectAt(bounds: v_2, controller: r9.f_2, point: Long) {
        if (controller.c(point)) controller.a(true)
    }
}

/** The same selection as [ColorPickerInput.selectAt], under the name the pointer lambdas use. */
fun handleTap(bounds: v_2, controller: r9.f_2, point: Long) = ColorPickerInput.selectAt(bounds, controller, point)
