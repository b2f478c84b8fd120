// Stand-in for foundation's isSystemInDarkTheme (shrunk app.ui.batch.gd_2.a(composer)). Hands on to
// the REAL DarkThemeKt.isSystemInDarkTheme.
package app.ui.batch

@Suppress("ClassName")
object gd_2 {
    @JvmStatic fun a(composer: Any?): Boolean =
        r0.RealCall.call("androidx.compose.foundation.DarkThemeKt", "isSystemInDarkTheme", null, r0.RealCall.c(composer), 0) as Boolean
}
