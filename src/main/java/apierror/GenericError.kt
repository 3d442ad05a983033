package apierror

/**
 * A failure shown only as a generic message: server codes are dropped (see toGenericError).
 */
interface GenericError
