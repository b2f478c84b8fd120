// Stand-in for kotlinx.coroutines.internal.Removed (shrunk ij.o_2): the marker a removed node's next
// link holds, pointing at the node that followed it (a).
package ij;

public final class o_2 {
    public final j a;

    public o_2(j a) {
        this.a = a;
    }
}
