package com.melvedor.drarolio.api.utils

import com.melvedor.drarolio.api.DrarolioAPIError

/** An API failure without an HTTP status (no response came back). */
fun DrarolioAPIException(error: DrarolioAPIError): DrarolioAPIException = DrarolioAPIException(error, 0)
