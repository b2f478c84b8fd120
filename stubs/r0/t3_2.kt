// Stand-in for MaterialTheme (shrunk r0.t3_2.b(colorScheme, shapes, typography, content, composer,
// changed)). Hands on to the REAL androidx.compose.material3.MaterialTheme with the real ColorScheme /
// Typography behind the r0.a1_2 / r0.u9_2 views; R8 dropped the $default mask: null means default.
// a = MaterialThemeKt's REAL LocalUsingExpressiveTheme (internal, public in bytecode).
package r0

@Suppress("ClassName", "UNCHECKED_CAST")
object t3_2 {
    @JvmField val a: w0.h2_2 = w0.h2_2(
        RealCall.call("androidx.compose.material3.MaterialThemeKt", "getLocalUsingExpressiveTheme", null)
            as androidx.compose.runtime.ProvidableCompositionLocal<Any?>,
    )

    @JvmStatic fun b(colorScheme: a1_2?, shapes: Any?, typography: u9_2?, content: Any?, composer: Any?, changed: Int) {
        var default = 0
        if (colorScheme == null) default = default or 1
        if (shapes == null) default = default or 2
        if (typography == null) default = default or 4
        RealCall.call(
            "androidx.compose.material3.MaterialThemeKt", "MaterialTheme", null, colorScheme?.real, (shapes as? i7_2)?.real ?: shapes,
            typography?.real, RealCall.content2(content), RealCall.c(composer), changed, default,
        )
    }
}
