// Stand-in name for play-services-basement's SafeParcelWriter (served): object headers. The header id
// callers pass (20293) is the one the real writer writes itself.
package common

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

object ParcelWriter {
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)

    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)
}
