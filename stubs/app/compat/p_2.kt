// Stand-in for the shrunk androidx.activity.ComponentActivity (app.compat.p_2): the real class.
@file:Suppress("ClassName")
package app.compat

typealias p_2 = androidx.activity.ComponentActivity
