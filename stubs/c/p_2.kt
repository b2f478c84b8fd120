// Stand-in for the shrunk androidx.activity.ComponentActivity under c.p_2 (twin of app.compat.p_2):
// the real class.
@file:Suppress("ClassName")
package c

typealias p_2 = androidx.activity.ComponentActivity
