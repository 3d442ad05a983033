package errors

/**
 * An API failure of no known kind.
 */
typealias UnknownApiError = app.api.model.UnknownError2
