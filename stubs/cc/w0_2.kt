// Stand-in for the app's design-system button (shrunk cc.w0_2.a; its content lambda's receiver is
// named $this$JetpackButton in BillingCardLambda): a(onClick, modifier, enabled, contentPadding,
// content, composer, changed) is a thin wrapper over material3 Button with a RowScope content. R8
// dropped the $default mask: null means default. Hands on to r0.r_2.b (the REAL Button) with the
// other Button parameters defaulted and no $changed bits (the call sites' mask is in the wrapper's
// own slot order).
package cc

@Suppress("ClassName", "UNUSED_PARAMETER")
object w0_2 {
    @JvmStatic fun a(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, contentPadding: Any?, content: Any?,
        composer: Any?, changed: Int,
    ) {
        var default = 0x78 // shape, colors, elevation, border
        if (modifier == null) default = default or (1 shl 1)
        if (contentPadding == null) default = default or (1 shl 7)
        r0.r_2.b(onClick, modifier, enabled, null, null, null, null, contentPadding, content, composer, 0, default)
    }
}
