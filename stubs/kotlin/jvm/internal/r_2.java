// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (shrunk kotlin.jvm.internal.r_2, field w =
// element): the box a captured Boolean var lives in.
package kotlin.jvm.internal;

public final class r_2 {
    public boolean w;
}
