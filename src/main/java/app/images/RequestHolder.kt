package app.images

/** Holds an image request built on first use (requestLazy). */
class RequestHolder(@JvmField val requestLazy: Lazy<coil.request.ImageRequest>)
