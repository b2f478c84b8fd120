// Stand-in for material3's internal ShapeKeyTokens.value (shrunk r0.j7_2.a(token, composer)): the
// shape MaterialTheme.shapes gives the token. Hands on to the REAL ShapesKt.getValue.
package r0

@Suppress("ClassName")
object j7_2 {
    @JvmStatic fun a(token: Any?, composer: Any?): androidx.compose.ui.graphics.Shape =
        RealCall.call("androidx.compose.material3.ShapesKt", "getValue", null, token, RealCall.c(composer), 0) as androidx.compose.ui.graphics.Shape
}
