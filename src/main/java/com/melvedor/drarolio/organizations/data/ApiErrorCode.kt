package com.melvedor.drarolio.organizations.data

import com.apollographql.apollo3.api.Error
import com.melvedor.drarolio.common.errors.ServerErrorCode

/**
 * Reads the server error code GraphQL errors carry in their extensions.
 */
object ApiErrorCode {

    /**
     * The code of the first error that names one under extensions["code"]; null when none does.
     * A code the app does not know gives [ServerErrorCode.UNKNOWN].
     */
    fun from(errors: List<Error>?): ServerErrorCode? =
        errors
            ?.firstNotNullOfOrNull { it.extensions?.get("code") as? String }
            ?.let { ServerErrorCode.fromServerValue(it) }
}
