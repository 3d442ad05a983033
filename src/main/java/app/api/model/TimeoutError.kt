package app.api.model

// A request that ran out of time, errors.TimeoutError.
typealias TimeoutError = errors.TimeoutError
