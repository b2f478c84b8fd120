// Stand-in for androidx.activity.result.contract.ActivityResultContract (shrunk app.core.q0_2): the
// real class, its input and output read as Any?.
@file:Suppress("ClassName")
package app.core

typealias q0_2 = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
