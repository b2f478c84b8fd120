/*
 * Reads the whole body of a held HTTP response into memory and returns it with the call, status
 * and response as an ImageResponse.
 */
package app.ui2

import app.http.HttpResponseHolder
import app.http.ImageResponse
import io.ktor.utils.io.core.readBytes

suspend fun readImageResponse(holder: HttpResponseHolder): ImageResponse {

	val bytes: ByteArray = holder.response().content().readRemaining().readBytes()

	return ImageResponse(
		 call = holder.call
		, status = holder.status()
		, response = holder.response()
		, bytes = bytes
	)
}
