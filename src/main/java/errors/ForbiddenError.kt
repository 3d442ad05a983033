package errors

/**
 * The server refused the request for lack of permission.
 */
typealias ForbiddenError = app.api.model.Forbidden
