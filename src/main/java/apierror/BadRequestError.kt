package apierror

/**
 * The server rejected the request as malformed; shared by the field-update and pager mappers.
 */
data object BadRequestError : Error, PagerError
