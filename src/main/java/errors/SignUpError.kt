package errors

// SignUpError: the failure of a one-time-code challenge call, app.api.model.ApiError.
typealias SignUpError = app.api.model.ApiError
