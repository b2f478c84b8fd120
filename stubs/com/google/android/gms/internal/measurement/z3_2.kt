// Stand-in for activity-compose's OnBackInstance (internal; shrunk ...measurement.z3_2): only its
// channel of back events (y). A plain holder: the library internal can't be reached, and the app's
// own code never runs the predictive-back branch that reads it (SuspendTask case 1).
@file:Suppress("ClassName")
package com.google.android.gms.internal.measurement

class z3_2(@JvmField val y: kotlinx.coroutines.channels.Channel<Any?>)
