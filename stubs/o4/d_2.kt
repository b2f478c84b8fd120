// Stand-in for graphics-core's buffer render strategy type (shrunk o4.d_2; graphics-core is not
// served): what app.ui.batch.resolveBufferStrategy returns, c8.b_2 (double buffered) or ic.v_2 kind 18
// (single buffered). Nothing calls a member on it.
@file:Suppress("ClassName")
package o4

interface d_2
