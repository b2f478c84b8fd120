// Stand-in for androidx.navigation.navOptions(builder) (shrunk cc.p8_2.a): the builder is the
// project's (Any?) -> Any? lambda over the real NavOptionsBuilder. Hands on to the real navOptions.
package cc

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

@Suppress("ClassName", "UNCHECKED_CAST")
object p8_2 {
    @JvmStatic fun a(builder: Any?): NavOptions = navOptions { (builder as (Any?) -> Any?).invoke(this) }
}
