// Stand-ins for ktor-utils' dates (shrunk wh.*; ktor-utils 2.3.12 served): b_2 GMTDate (the real
// type), a_2.a(timestamp) = the real GMTDate(timestamp) factory (null: now).
@file:Suppress("ClassName")
package wh

import io.ktor.util.date.GMTDate

typealias b_2 = GMTDate

object a_2 {
    @JvmStatic fun a(timestamp: Long?): GMTDate = GMTDate(timestamp)
}
