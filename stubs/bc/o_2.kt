// Stand-in for Compose's Key(nativeKeyCode) factory (Key_androidKt.Key, shrunk bc.o_2.a): the key
// code of the real Key for an Android key code.
@file:Suppress("ClassName")
package bc

object o_2 {
    @JvmStatic fun a(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
}
