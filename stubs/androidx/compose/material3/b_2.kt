// Stand-in for material3 Switch (shrunk androidx.compose.material3.b_2.a(checked, onCheckedChange,
// modifier, enabled, colors, composer, changed, default); R8 dropped thumbContent (3) and
// interactionSource (6), whose default bits the callers set). Hands on to the REAL Switch.
package androidx.compose.material3

@Suppress("ClassName")
object b_2 {
    @JvmStatic fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Any?,
        changed: Int, default: Int,
    ) {
        r0.RealCall.call(
            "androidx.compose.material3.SwitchKt", "Switch", null, checked, onCheckedChange, r0.RealCall.m(modifier),
            null, enabled, colors, null, r0.RealCall.c(composer), changed, default or (1 shl 3) or (1 shl 6),
        )
    }
}
