package errors

// A failed API request, app.api.model.ApiError (network, server and unknown failures among its kinds).
typealias RequestError = app.api.model.ApiError
