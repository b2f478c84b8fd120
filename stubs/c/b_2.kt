// Stand-in for androidx.activity.BackEventCompat (shrunk c.b_2): the real class.
@file:Suppress("ClassName")
package c

typealias b_2 = androidx.activity.BackEventCompat
