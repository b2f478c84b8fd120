// Stand-ins for the composition-local types: w0.z_2 = DynamicProvidableCompositionLocal
// (compositionLocalOf), w0.h2_2 = StaticProvidableCompositionLocal (staticCompositionLocalOf),
// w0.g1_2 = CompositionLocalMap. The real classes are Kotlin-internal, so z_2/h2_2 hold a real
// ProvidableCompositionLocal (LocalRef); the composer's consume (w0.l_2.k) reads through it.
package w0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

@Suppress("UNCHECKED_CAST")
open class LocalRef(@JvmField val real: ProvidableCompositionLocal<Any?>, private val view: ((Any?) -> Any?)? = null) {
    /** the consumed value as project code sees it (a Density as d3.c_2 …) */
    fun wrapValue(v: Any?): Any? = if (view == null) v else view.invoke(v)
    /** ProvidableCompositionLocal.provides(value) */
    infix fun provides(value: Any?): ProvidedValue<Any?> = real.provides(value)
    override fun equals(other: Any?) = other is LocalRef && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun of(real: ProvidableCompositionLocal<*>): LocalRef = LocalRef(real as ProvidableCompositionLocal<Any?>)
        @JvmStatic fun of(real: ProvidableCompositionLocal<*>, view: (Any?) -> Any?): LocalRef =
            LocalRef(real as ProvidableCompositionLocal<Any?>, view)
    }
}

@Suppress("ClassName", "UNCHECKED_CAST")
class z_2(real: ProvidableCompositionLocal<Any?>) : LocalRef(real) {
    /** compositionLocalOf(defaultFactory) */
    constructor(defaultFactory: Function0<*>) : this(compositionLocalOf { defaultFactory.invoke() })
}

@Suppress("ClassName", "UNCHECKED_CAST")
class h2_2(real: ProvidableCompositionLocal<Any?>) : LocalRef(real) {
    /** staticCompositionLocalOf(defaultFactory) */
    constructor(defaultFactory: Function0<*>) : this(staticCompositionLocalOf { defaultFactory.invoke() })
}

@Suppress("ClassName")
typealias g1_2 = CompositionLocalMap

/** the type of Composer.Empty (w0.k_2.a) as Kotlin callers declare it */
@Suppress("ClassName")
typealias r0_2 = Any
