// Stand-in for kotlin.jvm.internal.Lambda (shrunk kotlin.jvm.internal.l_2(arity)): IS the real
// Lambda base of compiled Kotlin lambdas.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda {
    public l_2(int arity) { super(arity); }
}
