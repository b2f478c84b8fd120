// Stand-in for ktor-utils' StringValuesBuilder.appendAll(builder) (shrunk app.ui.batch.zd_2.a;
// ktor-utils 2.3.12 served): hands on to the real appendAll.
@file:Suppress("ClassName")
package app.ui.batch

import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendAll

object zd_2 {
    @JvmStatic fun a(target: StringValuesBuilder, source: StringValuesBuilder): StringValuesBuilder = target.appendAll(source)
}
