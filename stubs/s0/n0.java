// Stand-in for material3's internal FloatProducer (shrunk s0.n0; a Kotlin-internal fun interface,
// so a plain minimal stand-in): invoke() = the produced float.
package s0;

public interface n0 {
    float invoke();
}
