/*
 * Draws a text label chosen by kind: 0 and 1 both show R.string.retry, and any other kind shows
 * R.string.people_warning_got_it. Three shared instances cover these kinds. R() replaces drawing
 * when changed masked by 17 equals 16 and B() is true.
 */
package app.effects.ui

import com.daldelin.blurface.R

class TextButtonLabel(
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        val composer = o2 as w0.l_2
        val changed = (o3 as Number).toInt()
        if ((changed and 17) == 16 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            val label = when (kind) {
                0, 1 -> R.string.retry
                else -> R.string.people_warning_got_it
            }
            r0.l9_2.b(cc.ea_2.b(composer, label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    companion object {
        @JvmField
        val RETRY = TextButtonLabel(0)

        @JvmField
        val RETRY_SECONDARY = TextButtonLabel(1)

        @JvmField
        val GOT_IT = TextButtonLabel(2)
    }

}
