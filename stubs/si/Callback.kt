// Stand-in for kotlin.jvm.functions.Function1 under the name si.Callback (twin of si.c_2): a real
// interface, so Java can implement it, extending the real Function1.
package si

interface Callback : Function1<Any?, Any?>
