package app.compat

/** The activity the app's screens live in, under the name Context.findActivity uses: a ComponentActivity. */
typealias HostActivity = androidx.activity.ComponentActivity
