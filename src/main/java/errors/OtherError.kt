package errors

// OtherError: no SSO profile is known for the address, app.api.model.SSOProfileError.NotFound.
typealias OtherError = app.api.model.SSOProfileError.NotFound
