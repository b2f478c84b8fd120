// Stand-in for coil's RealInterceptorChain (shrunk f9.j(initialRequest, interceptors, index, request,
// size, eventListener, isPlaceholderCached)), a library internal that can't be reached; the app's own
// code never runs o0's case 13. A real Interceptor.Chain: proceed hands the request to the
// interceptor at index with the chain moved on by one; b(request, continuation) = proceed with the
// caller's continuation.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package f9

import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class j(
    @JvmField val initialRequest: ImageRequest,
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val index: Int,
    override val request: ImageRequest,
    override val size: Size,
    @JvmField val eventListener: EventListener,
    @JvmField val isPlaceholderCached: Boolean,
) : Interceptor.Chain {
    override fun withRequest(request: ImageRequest): Interceptor.Chain =
        j(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)

    override fun withSize(size: Size): Interceptor.Chain =
        j(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)

    override suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(j(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached))

    fun b(request: ImageRequest, continuation: Any?): Any? =
        (suspend { proceed(request) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<ImageResult>)
}
