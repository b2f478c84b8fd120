// Stand-in for kotlin.sequences.TransformingSequence (shrunk zi.j(sequence, transformer, kind)):
// the real map of the sequence (kind 1: nulls dropped, as mapNotNull).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package zi

class j(sequence: Sequence<*>, transformer: Any, kind: Int) : Sequence<Any?> by (
    if (kind == 1) (sequence as Sequence<Any?>).mapNotNull(transformer as (Any?) -> Any?)
    else (sequence as Sequence<Any?>).map(transformer as (Any?) -> Any?))
