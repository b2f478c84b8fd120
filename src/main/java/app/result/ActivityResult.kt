/*
 * Parcelable holder for a result code and an optional Intent, which ResultParcelCreator(0) reads
 * back from a parcel.
 */
package app.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(
    @JvmField val data: Intent?,
    @JvmField val resultCode: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 0 or 1 flag precedes the intent, so a null data can be written and the reading side
        // can tell whether an Intent follows.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    override fun toString() = buildString(100) {
        append("ActivityResult{resultCode=")
        append(if (resultCode != -1) if (resultCode != 0) resultCode else "RESULT_CANCELED" else "RESULT_OK")
        append(", data=")
        append(data)
        append('}')
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> =
            ResultParcelCreator(0) as Parcelable.Creator<ActivityResult>
    }
}
