// Stand-in for kotlin.jvm.functions.Function0 under the name si.Action (twin of si.a_2): a real
// interface, so Java can implement it, extending the real Function0.
package si

interface Action : Function0<Any?>
