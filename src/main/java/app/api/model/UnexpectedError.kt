package app.api.model

// A failure no mapper expected, errors.UnexpectedError.
typealias UnexpectedError = errors.UnexpectedError
