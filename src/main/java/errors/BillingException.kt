package errors

/** A failed billing step: no connection, no product, a refused purchase. */
class BillingException(message: String, cause: Throwable? = null) : Exception(message, cause)
