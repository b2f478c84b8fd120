// Stand-ins for Play review internals under shrunk names: nc.a_2 = ReviewInfo as project code sees
// it, nc.b_2 = its details (w the confirmation PendingIntent, x "no-op": no flow to launch), read
// from the real ReviewInfo's public parcel form; nc.c_2 = the result receiver that completes the
// launch task (as the real one does, with trySetResult(null)).
@file:Suppress("ClassName")
package nc

import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import com.google.android.play.core.review.ReviewInfo

open class a_2

class b_2(@JvmField val real: ReviewInfo) : a_2() {
    @JvmField val w: PendingIntent?
    @JvmField val x: Boolean

    init {
        val parcel = Parcel.obtain()
        try {
            real.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            w = parcel.readParcelable(PendingIntent::class.java.classLoader)
            x = parcel.readInt() != 0
        } finally {
            parcel.recycle()
        }
    }
}

class c_2(handler: Handler?, private val completion: mc.h_2) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        completion.real.trySetResult(null)
    }
}
