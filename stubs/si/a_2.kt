// Stand-in for kotlin.jvm.functions.Function0 (shrunk si.a_2): a real interface, so Java can
// implement it, extending the real Function0.
package si

interface a_2 : Function0<Any?>
