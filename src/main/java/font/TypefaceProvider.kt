/*
 * Serves three roles. As an extractor output, it ignores track setup. As a remote call, it sends
 * an app set ID request over a binder transaction. Its static helper builds a Typeface from a
 * family name, a weight and a style flag.
 */
package font

import android.graphics.Typeface
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import appset.AppSetClient
import appset.AppSetIdCallback
import appset.AppSetParcels
import appset.AppSetServiceProxy
import common.ParcelWriter
import extractor.DummyTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import remote.RemoteCall
import tasks.CompletionSource

class TypefaceProvider : RemoteCall, ExtractorOutput {
    override fun endTracks() {}

    override fun seekMap(seekMap: SeekMap) {}

    /**
     * Each call returns a new DummyTrackOutput, and no track is kept.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        return DummyTrackOutput()
    }

    // Asks the app set service for an ID; the answer comes back through the callback binder.
    @Throws(RemoteException::class)
    override fun accept(client: Any?, completionSource: Any?) {
        // Both casts throw ClassCastException if the caller passes objects of other types.
        client as AppSetClient
        completionSource as CompletionSource
        val service: AppSetServiceProxy = client.getService() as AppSetServiceProxy
        val callback: IBinder = AppSetIdCallback(completionSource)
        val data: Parcel = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        val version: Int = AppSetParcels.version
        // The non-null marker for the request object that follows.
        data.writeInt(1)
        // Empty request object: header opened and closed right away
        ParcelWriter.finishObjectHeader(data, ParcelWriter.beginObjectHeader(data, 20293))
        data.writeStrongBinder(callback)
        val reply: Parcel = Parcel.obtain()
        try {
            // Transaction code 1 is sent with flags 0, so the call is synchronous. readException
            // rethrows any exception the service wrote into the reply.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            data.recycle()
            reply.recycle()
        }
    }

    companion object {
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            val create: Typeface
            // Only the plain case goes straight to the default typeface: style 0, weight 400 and a
            // null or empty family.
            if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                create = Typeface.DEFAULT
            } else {
                val boldTf: Typeface
                // An empty but non-null family name is still looked up by name here.
                if (familyName == null) {
                    boldTf = Typeface.DEFAULT
                } else {
                    boldTf = Typeface.create(familyName, 0)
                }
                // Only style 1 requests italic. For example, a null family with weight 700 and
                // style 1 gives a bold italic based on the default typeface.
                create = Typeface.create(boldTf, weight.weight, style == 1)
            }
            return create
        }
    }
}
