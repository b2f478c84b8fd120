// Stand-in for kotlin.jvm.functions.Function1 (shrunk si.c_2): a real interface, so Java can
// implement it, extending the real Function1.
package si

interface c_2 : Function1<Any?, Any?>
