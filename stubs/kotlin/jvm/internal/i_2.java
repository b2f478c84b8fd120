// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shrunk kotlin.jvm.internal.i_2(arity,
// receiver, owner, name, signature, flags, options)): IS the real function reference; options are
// the shrinker's extra flags and are not kept.
package kotlin.jvm.internal;

public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int options) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** the bound receiver, which the compiled callers read as x */
    public final Object getX() {
        return getBoundReceiver();
    }
}
