package identifiers

import app.siteid.ValidationError
import arrow.core.Either
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.UserIdentifier
import patterns.EmailPatterns

/**
 * Reads [rawValue] as an [Email]: it must match the platform's email address pattern, or the
 * result is a [ValidationError] naming the value. The email is given as the [UserIdentifier] it
 * is, so a caller can fall back to another kind of identifier.
 */
fun Email.Companion.parse(rawValue: String): Either<ValidationError, UserIdentifier> =
    if (EmailPatterns.EMAIL_ADDRESS.matcher(rawValue).matches()) Either.Right(Email(rawValue))
    else Either.Left(ValidationError("Invalid email address: $rawValue"))
