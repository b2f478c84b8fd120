// Stand-in for kotlin.jvm.functions.Function3 (shrunk si.f_2): a real interface, so Java can
// implement it, extending the real Function3.
package si

interface f_2 : Function3<Any?, Any?, Any?, Any?>
