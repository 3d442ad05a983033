package errors

// ChangePasswordError: the error of a password change, app.api.model.PasswordChangeError.
typealias ChangePasswordError = app.api.model.PasswordChangeError
