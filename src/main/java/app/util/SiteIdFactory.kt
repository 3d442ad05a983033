package app.util

import app.siteid.SiteId
import app.siteid.ValidationError
import arrow.core.Either
import validation.parseSiteId

/** Makes site ids from raw values, as the mapping collector calls it. */
object SiteIdFactory {
    /** The site id of [rawValue], or the [ValidationError] that [parseSiteId] gives for it. */
    fun createSiteId(rawValue: Int): Either<ValidationError, SiteId> = parseSiteId(rawValue)
}
