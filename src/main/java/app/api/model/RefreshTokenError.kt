package app.api.model

/**
 * Why the access token could not be refreshed; any failure the server names otherwise is
 * [Unexpected].
 */
interface RefreshTokenError {

    data object InvalidAccessToken : RefreshTokenError

    data object InvalidRefreshToken : RefreshTokenError

    data object Unexpected : RefreshTokenError
}
