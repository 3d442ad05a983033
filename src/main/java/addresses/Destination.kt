package addresses

import app.siteid.ValidationError
import arrow.core.Either

/**
 * Where a reset code goes: the address as the server listed it (masked), which the server takes
 * back to pick the real address.
 */
@JvmInline
value class Destination(val value: String)

/**
 * Reads the listed [rawValue] as a [Destination]; a blank value names no address and is a
 * [ValidationError].
 */
fun parseDestination(rawValue: String): Either<ValidationError, Destination> =
    if (rawValue.isBlank()) Either.Left(ValidationError("Destination cannot be blank"))
    else Either.Right(Destination(rawValue))
