package com.melvedor.drarolio.common.errors

/** The code a server error names; an unmatched code yields UNKNOWN (see [ServerErrorCode.safeValueOf]). */
fun ServerErrorCode.Companion.fromCode(code: String): ServerErrorCode = safeValueOf(code)
