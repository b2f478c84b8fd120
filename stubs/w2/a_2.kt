// Stand-in for Compose's CommitTextCommand (shrunk w2.a_2): the text to put in place of the
// selection and where the cursor goes (1 = after it).
@file:Suppress("ClassName")
package w2

class a_2(@JvmField val text: String, @JvmField val newCursorPosition: Int)
