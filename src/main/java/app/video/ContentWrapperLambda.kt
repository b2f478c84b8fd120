package app.video

/** Content (composer, changed) that runs the wrapped content lambda; kind 4 is the navigation item's icon. */
class ContentWrapperLambda(@JvmField val content: e1.e_2, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as w0.o_2
        if (((changed as Number).toInt() and 3) == 2 && c.B()) {
            c.R()
        } else {
            content.invoke(c, 0)
        }
        return Unit
    }
}
