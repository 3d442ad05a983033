package app.api.errors

import com.melvedor.drarolio.common.errors.ServerErrorCode

/**
 * The code a server error names; an unmatched value yields UNKNOWN.
 */
fun ServerErrorCode.Companion.from(value: String): ServerErrorCode = fromServerValue(value)
