/*
 * Rebuilds a parcelled ActivityResult or IntentSenderRequest, depending on kind. Kind 0 reads a
 * result code, then a presence flag followed by an optional Intent. Any other kind reads an
 * IntentSender, an optional Intent and two ints. The reads must keep the exact write order, or
 * every later field is read from the wrong bytes.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * The CREATOR of ActivityResult (kind 0) and IntentSenderRequest (kind 1): reads the fields back in
 * the order their writeToParcel writes them.
 */
class ResultParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        0 -> {
            val resultCode = source.readInt()
            // A zero flag means the Intent was written as null; any other value means the Intent's
            // own fields follow it in the parcel.
            val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
            ActivityResult(data, resultCode)
        }
        else -> IntentSenderRequest(
            source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            source.readParcelable<Intent>(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt(),
        )
    }

    override fun newArray(size: Int): Array<Any?> =
        if (kind == 0) arrayOfNulls<ActivityResult>(size) as Array<Any?> else arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
}
