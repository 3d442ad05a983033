package app.errors

import app.api.model.RefreshTokenError

/**
 * A refresh that returned tokens but still left no valid session.
 */
data object RefreshFailed : RefreshTokenError
