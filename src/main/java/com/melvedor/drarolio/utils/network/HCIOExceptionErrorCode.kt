package com.melvedor.drarolio.utils.network

/** The server's error code carried by the exception (empty when the server named none). */
val HCIOException.errorCode: String
    get() = code
