// androidx.compose.runtime.collection.MutableVector (shrunk y0.e_2, used untyped), the real class:
// e_2(array) builds an empty vector over the array (the published constructor), c = add.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName", "FunctionName", "UNCHECKED_CAST")

package y0

import androidx.compose.runtime.collection.MutableVector

typealias e_2 = MutableVector<Any?>

fun e_2(content: Array<*>): MutableVector<Any?> = MutableVector(content as Array<Any?>, 0)

fun MutableVector<Any?>.c(element: Any?): Boolean = add(element)
