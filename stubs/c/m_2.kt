// Stand-in for androidx.activity.result.ActivityResultRegistry (shrunk c.m_2): the real class. Its
// shrunk register member c(key, contract, callback) is app.pager's ActivityResultParts.kt.
@file:Suppress("ClassName")
package c

typealias m_2 = androidx.activity.result.ActivityResultRegistry
