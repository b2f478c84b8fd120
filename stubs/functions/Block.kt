// A builder block as the shrunk Java code calls it (functions.Block.invoke(builder)).
package functions

fun interface Block {
    fun invoke(builder: Any?)
}
