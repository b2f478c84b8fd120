/*
 * Adapts a composable content lambda to a three-argument function, and both kind branches run the
 * same code. When changed masked by 17 equals 16 (for example changed = 16) and B() is true, it
 * calls R(). Otherwise, for example with changed = 17, it runs content with the composer and 6.
 */
package app.effects.ui

class ButtonContent(
    @JvmField val content: e1.e_2,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (kind) {
            0 -> {
                val composer = o2 as w0.l_2
                val changed = (o3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    this.content.invoke(composer, 6)
                }
            }
            else -> {
                val composer = o2 as w0.l_2
                val changed = (o3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    this.content.invoke(composer, 6)
                }
            }
        }
    }

}
