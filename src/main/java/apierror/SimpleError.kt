package apierror

/**
 * Any API failure passed on as it is, a ServerError keeping its code and message.
 */
interface SimpleError
