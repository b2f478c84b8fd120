package app.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The app's type scale: Material 3's baseline. */
@JvmField val AppTypography: r0.u9_2 = r0.u9_2(Typography())

private val LightDefaultColorScheme = lightColorScheme()
private val DarkDefaultColorScheme = darkColorScheme()
private val LightAndroidColorScheme = lightColorScheme(
    primary = Color(0xFF006E2C), onPrimary = Color.White, primaryContainer = Color(0xFF8AF9A0),
    onPrimaryContainer = Color(0xFF002108), secondary = Color(0xFF386A1F), tertiary = Color(0xFF006874),
)
private val DarkAndroidColorScheme = darkColorScheme(
    primary = Color(0xFF6DDC87), onPrimary = Color(0xFF003914), primaryContainer = Color(0xFF005320),
    onPrimaryContainer = Color(0xFF8AF9A0), secondary = Color(0xFF9DD67E), tertiary = Color(0xFF4FD8EB),
)

/**
 * The app theme: the Android brand's green scheme when [androidTheme], else the wallpaper's dynamic
 * colours (Android 12+) unless [disableDynamicTheming], else Material 3's baseline; light or dark by
 * [darkTheme]. [content] runs inside MaterialTheme with [AppTypography].
 */
fun AppTheme(darkTheme: Boolean, androidTheme: Boolean, disableDynamicTheming: Boolean, content: Any?, composer: w0.l_2, changed: Int) {
    val scheme = when {
        androidTheme -> if (darkTheme) DarkAndroidColorScheme else LightAndroidColorScheme
        !disableDynamicTheming && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = (composer as w0.o_2).k(LocalContext) as Context
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkDefaultColorScheme
        else -> LightDefaultColorScheme
    }
    r0.t3_2.b(r0.a1_2.of(scheme), null, AppTypography, content, composer, 0)
}
