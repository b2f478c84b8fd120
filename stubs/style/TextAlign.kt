// Stand-in for TextAlign's constructor as the shrunk code calls it (style.TextAlign(value)): the real
// TextAlign of that value (boxed), through c3.k_2.
package style

fun TextAlign(value: Int): Any = c3.k_2(value)
