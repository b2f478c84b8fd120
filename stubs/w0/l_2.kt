// Stand-in for androidx.compose.runtime.Composer (shrunk w0.l_2). Every instance the project sees
// is a w0.o_2 wrapping the real composer of the running composition.
package w0

interface l_2
