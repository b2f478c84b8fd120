// Stand-in for material3 1.4's DefaultTwoRowsTopAppBarOverride (shrunk r0.t1_2, next to s1_2 =
// DefaultSingleRowTopAppBarOverride): a = the REAL object (internal, public in bytecode),
// LocalTwoRowsTopAppBarOverride's default.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName")
package r0

object t1_2 {
    @JvmField val a: Any = androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
}
