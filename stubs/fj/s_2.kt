// Stand-in for kotlinx.coroutines.channels.SendChannel as a type (shrunk fj.s_2): the channel a
// producer writes to; fj.r_2 is the one served, handing on to a real SendChannel.
@file:Suppress("ClassName")
package fj

interface s_2
