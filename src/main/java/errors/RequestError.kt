package errors

// A failed API request: the REST and GraphQL error kinds, app.api.model.RestApiError.
typealias RequestError = app.api.model.RestApiError
