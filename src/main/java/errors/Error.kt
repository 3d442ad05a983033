/*
 * Inside package errors, Error means app.api.model.ApiError rather than kotlin.Error.
 */
package errors

typealias Error = app.api.model.ApiError
