// Stand-in for a material3 internal value (shrunk r0.b2_2) that a toggle stores into a state to reset
// it: a fresh instance is never equal to an earlier one, so the state always changes.
package r0;

public final class b2_2 {
    public b2_2() {}
}
