// Stand-in for kotlin.sequences.FilteringSequence (shrunk aj.c_2(sequence, predicate, sendWhen=1)):
// the real filter / filterNot of the sequence.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package aj

class c_2(sequence: Sequence<*>, predicate: Any, sendWhen: Int) : Sequence<Any?> by (
    if (sendWhen != 0) (sequence as Sequence<Any?>).filter(predicate as (Any?) -> Boolean)
    else (sequence as Sequence<Any?>).filterNot(predicate as (Any?) -> Boolean))
