// Stand-in for material3 Text (shrunk r0.l9_2.b) and ProvideTextStyle (l9_2.a). b hands on to the
// REAL androidx.compose.material3.Text (JVM name Text-Nvy7gAk, material3 1.4: 18 parameters with
// TextAutoSize at slot 3). R8 dropped the always-default autoSize (3), fontFamily (7),
// textDecoration (9) and onTextLayout (16); their $default bits are set at every call site, so the
// call sites' $changed/$changed1/$default masks are handed on unchanged.
package r0

import androidx.compose.ui.text.TextStyle

@Suppress("ClassName", "UNUSED_PARAMETER")
object l9_2 {
    @JvmStatic fun b(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.TextKt", "Text-Nvy7gAk", String::class.java,
            text ?: "", RealCall.m(modifier), color, null, fontSize, fontStyle, fontWeight, null, letterSpacing, null,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, RealCall.c(composer),
            changed, changed1, default,
        )
    }

    /** ProvideTextStyle(value, content) */
    @JvmStatic fun a(style: TextStyle, content: Any?, composer: Any?, changed: Int) {
        RealCall.call("androidx.compose.material3.TextKt", "ProvideTextStyle", null, style, RealCall.content2(content), RealCall.c(composer), changed)
    }
}
