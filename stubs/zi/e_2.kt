// Stand-in for a sequence iterator (shrunk zi.e_2(sequence)): the real sequence's iterator.
@file:Suppress("ClassName")
package zi

class e_2(sequence: Sequence<*>) : Iterator<Any?> by sequence.iterator()
