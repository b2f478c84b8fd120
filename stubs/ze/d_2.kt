// Stand-in for the Firebase component's input (shrunk ze.d_2; Firebase is not served): a plain
// value handed to the component's factory.
@file:Suppress("ClassName")
package ze

open class d_2
