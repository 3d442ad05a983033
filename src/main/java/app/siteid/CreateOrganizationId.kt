package app.siteid

import arrow.core.Either
import com.melvedor.drarolio.common.types.OrganizationId

/** The organization id of [rawValue]: a [ValidationError] when it is negative (see [OrganizationId.Companion.of]). */
fun createOrganizationId(rawValue: Int): Either<ValidationError, OrganizationId> = OrganizationId.of(rawValue)
