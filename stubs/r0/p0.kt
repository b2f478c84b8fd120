// Stand-in for material3 Checkbox (shrunk r0.p0.a(checked, onCheckedChange, modifier, enabled, colors,
// composer, changed)). Hands on to the REAL Checkbox; R8 dropped the $default mask and
// interactionSource: null means default, and the `false` callers pass for enabled is the dropped
// default (true).
package r0

@Suppress("ClassName")
object p0 {
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int) {
        var default = (1 shl 3) or (1 shl 5)
        if (modifier == null) default = default or (1 shl 2)
        if (colors == null) default = default or (1 shl 4)
        RealCall.call(
            "androidx.compose.material3.CheckboxKt", "Checkbox", Boolean::class.javaPrimitiveType, checked,
            onCheckedChange, RealCall.m(modifier), true, colors, null, RealCall.c(composer), changed, default,
        )
    }
}
