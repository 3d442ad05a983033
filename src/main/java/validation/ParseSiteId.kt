package validation

import app.siteid.SiteId
import app.siteid.ValidationError
import arrow.core.Either

/** The [SiteId] of [rawValue]; like an organization id, a site id must be >= 0. */
fun parseSiteId(rawValue: Int): Either<ValidationError, SiteId> =
    if (rawValue < 0) Either.Left(ValidationError("SiteId must be >= 0")) else Either.Right(SiteId(rawValue))
