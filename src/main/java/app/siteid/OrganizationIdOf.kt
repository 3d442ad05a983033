package app.siteid

import arrow.core.Either
import com.melvedor.drarolio.common.types.OrganizationId

/**
 * Negative input gives a [ValidationError]; 0 and above give the id, so 7 becomes OrganizationId 7.
 */
fun OrganizationId.Companion.of(rawValue: Int): Either<ValidationError, OrganizationId> =
    if (rawValue < 0) {
        Either.Left(ValidationError("OrganizationId must be >= 0"))
    } else {
        Either.Right(OrganizationId(rawValue))
    }
