// Stand-in for kotlin.Pair (shrunk fi.j) as a typealias: values are real Pairs.
@file:Suppress("ClassName")
package fi

typealias j<A, B> = kotlin.Pair<A, B>
