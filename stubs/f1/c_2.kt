// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (shrunk f1.c_2): the real interface.
@file:Suppress("ClassName")
package f1

typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
