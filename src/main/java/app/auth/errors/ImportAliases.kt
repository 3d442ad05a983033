package app.auth.errors

// Names that files of the first commit import from app.auth.errors for classes that stand elsewhere.
typealias AuthError = app.api.model.AuthError
