// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk kotlin.jvm.internal.v_2(0), field w =
// element): the box a captured var lives in.
package kotlin.jvm.internal;

public final class v_2 {
    public Object w;

    public v_2(int unused) {}
}
