package errors

/** A failed remote call: no network, a server status code, or an unexpected failure. */
typealias RemoteError = app.api.model.RestApiError

/** The remote call could not reach the server. */
typealias NetworkFailure = app.api.model.NetworkError

/** The server answered the remote call with an error [app.api.model.ServerError.code]. */
typealias HttpError = app.api.model.ServerError
