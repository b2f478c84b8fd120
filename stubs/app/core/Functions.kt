// Stand-ins for Kotlin's function types under the invented names app.core.Action / Callback /
// ItemCallback (Function0 / Function1 / Function2; Kotlin-only names).
package app.core

typealias Action = Function0<Any?>
typealias Callback = Function1<Any?, Any?>
typealias ItemCallback = Function2<Any?, Any?, Any?>
