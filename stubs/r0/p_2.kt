// Stand-in for material3 TopAppBar (shrunk r0.p_2.c(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors, composer, changed, default); R8 dropped scrollBehavior, whose
// default bit is set by the callers). Hands on to the REAL TopAppBar-GHTll3U with the masks.
// a = AppBarKt's first composition local, the REAL LocalSingleRowTopAppBarOverride (internal, read by
// ProviderFactory kinds 13/14 for the class initialisation only).
package r0

@Suppress("ClassName", "UNCHECKED_CAST")
object p_2 {
    @JvmField val a: w0.z_2 = w0.z_2(
        RealCall.call("androidx.compose.material3.AppBarKt", "getLocalSingleRowTopAppBarOverride", null) as androidx.compose.runtime.ProvidableCompositionLocal<Any?>,
    )

    @JvmStatic fun c(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U", null, RealCall.content2(title),
            RealCall.m(modifier), RealCall.content2(navigationIcon),
            RealCall.content3(actions), expandedHeight, windowInsets, colors, null,
            RealCall.c(composer), changed, default or (1 shl 7),
        )
    }
}
