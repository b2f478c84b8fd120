// Stand-in for kotlin.jvm.functions.Function2 (shrunk si.e_2): a real interface, so Java can
// implement it, extending the real Function2.
package si

interface e_2 : Function2<Any?, Any?, Any?>
