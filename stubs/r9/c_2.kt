// Stand-in for the colorpicker-compose function reference ColorPickerController::setAlpha (shrunk
// r9.c_2.w), invoked as (controller, value, fromUser).
package r9

@Suppress("ClassName")
object c_2 {
    @JvmField val w: (f_2, Float, Boolean) -> Unit = { c, v, fromUser -> c.setAlpha(v, fromUser) }
}
