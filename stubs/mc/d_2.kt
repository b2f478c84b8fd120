// Stand-in for Play services Tasks' OnFailureListener (shrunk mc.d_2, V = onFailure): a real
// interface Java implements.
@file:Suppress("ClassName")
package mc

interface d_2 {
    fun V(exception: Exception)
}
