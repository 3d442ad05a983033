package app.api.model

// The not-found failure of a user look-up (the support user's), errors.UserNotFound.
typealias NotFoundError = errors.UserNotFound
