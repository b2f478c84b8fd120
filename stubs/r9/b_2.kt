// Stand-in for the colorpicker-compose function reference ColorPickerController::setBrightness
// (shrunk r9.b_2.E), invoked as (controller, value, fromUser).
package r9

@Suppress("ClassName")
object b_2 {
    @JvmField val E: (f_2, Float, Boolean) -> Unit = { c, v, fromUser -> c.setBrightness(v, fromUser) }
}
