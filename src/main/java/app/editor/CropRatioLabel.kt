package app.editor

import app.effects.AspectRatio

/**
 * Content of a crop-ratio button (kind 0 the selected filled button, 1 the outlined one): the
 * ratio's icon, described by the ratio's name.
 */
class CropRatioLabel(val icon: u1.f_2, val effect: AspectRatio, val kind: Int) : (Any?, w0.l_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: w0.l_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.d3_2.b(icon, effect.name, androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 20f), 0L, composer, 384, 8)
        }
    }
}
