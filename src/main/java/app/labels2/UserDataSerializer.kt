package app.labels2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.daldelin.storage.preferences.models.UserData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores [UserData] as JSON. Unknown keys are ignored and missing ones take their defaults, so
 * data written by another version still loads; unreadable data is reported as corruption.
 */
object UserDataSerializer : Serializer<UserData> {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    override val defaultValue: UserData = UserData()

    override suspend fun readFrom(input: InputStream): UserData =
        try {
            json.decodeFromString(UserData.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read UserData", e)
        } catch (e: IllegalArgumentException) {
            throw CorruptionException("Cannot read UserData", e)
        }

    override suspend fun writeTo(t: UserData, output: OutputStream) {
        output.write(json.encodeToString(UserData.serializer(), t).encodeToByteArray())
    }
}
