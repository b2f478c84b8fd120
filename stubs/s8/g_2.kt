// Stand-in for the capture of material3's BasicAlertDialog content lambda (shrunk s8.g_2): y the
// dialog's modifier, A its content (a project e1.e_2). Plain holder; the Box that lays it out is in
// app.video.VideoScreenLambda kind 4.
@file:Suppress("ClassName")
package s8

class g_2(@JvmField val y: Any?, @JvmField val A: Any?)
