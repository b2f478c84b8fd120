// Stand-in for kotlinx.coroutines.sync.Mutex (shrunk mj.a_2) as a typealias to the real interface.
@file:Suppress("ClassName")
package mj

typealias a_2 = kotlinx.coroutines.sync.Mutex

// mj.b_2: the owner token MutexImpl's onLock clause receives (any object).
typealias b_2 = Any
