/*
 * IOException that carries a string code beside its message and cause, each with a default.
 */
package com.melvedor.drarolio.utils.network

import java.io.IOException

data class HCIOException(
    override val message: String? = "Something went wrong",
    val code: String = "",
    override val cause: Throwable? = null,
) : IOException(message, cause)
