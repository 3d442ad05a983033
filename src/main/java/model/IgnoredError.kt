package model

// The stateless unknown error (app.api.model.UnknownError) that the create-organization screen only logs.
typealias IgnoredError = app.api.model.UnknownError
