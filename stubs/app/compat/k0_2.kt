// Stand-in for the shrunk androidx.activity.OnBackPressedDispatcherOwner (app.compat.k0_2): the real
// interface (ComponentActivity implements it).
@file:Suppress("ClassName")
package app.compat

typealias k0_2 = androidx.activity.OnBackPressedDispatcherOwner
