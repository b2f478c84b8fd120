// Stand-ins for two material3 captures: r0.i9_2 = a colour producer (a() = the packed colour to draw
// with, read at draw time), r0.j9_2 = the state a scale lambda is made for (nothing read).
@file:Suppress("ClassName")
package r0

fun interface i9_2 {
    fun a(): Long
}

interface j9_2
