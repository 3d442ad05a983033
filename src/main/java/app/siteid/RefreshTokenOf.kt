package app.siteid

import app.model.RefreshToken
import arrow.core.Either

/**
 * The token, or the [IllegalArgumentException] a blank [rawValue] raises.
 */
fun RefreshToken.Companion.of(rawValue: String): Either<Throwable, RefreshToken> =
    Either.catch {
        require(rawValue.isNotBlank()) { "RefreshToken cannot be empty" }
        RefreshToken(rawValue)
    }
