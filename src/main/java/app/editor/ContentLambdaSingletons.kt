package app.editor

import app.core.ea_2
import com.daldelin.blurface.R

/** Content lambdas of [ContentLambda] that capture nothing, made once. */
object ContentLambdaSingletons {
    /** The confirm button's label of the save-as-preset dialog (RowScope content): "Save". */
    @JvmField
    val buttonLabel = e1.e_2(-1216416431, { _: Any?, c: Any?, changed: Any? ->
        val composer = c as w0.o_2
        if (((changed as Number).toInt() and 17) == 16 && composer.B()) {
            composer.R()
        } else {
            r0.l9_2.b(ea_2.b(composer, R.string.save), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142)
        }
        Unit
    }, false)
}
