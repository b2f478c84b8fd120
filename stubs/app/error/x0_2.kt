// Stand-in for media3's Player (shrunk app.error.x0_2, the video preview's player) as a typealias:
// values are the real androidx.media3.common.Player (an ExoPlayer).
@file:Suppress("ClassName")
package app.error

typealias x0_2 = androidx.media3.common.Player
