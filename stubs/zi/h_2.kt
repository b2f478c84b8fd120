// Stand-in for kotlin.sequences.SequencesKt (shrunk zi.h_2): d = generateSequence(seed, next),
// e = last(sequence).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package zi

object h_2 {
    @JvmStatic fun d(seed: Any?, next: Any): Sequence<Any?> = generateSequence(seed, next as (Any) -> Any?)
    @JvmStatic fun e(sequence: Sequence<*>): Any? = sequence.last()
}
