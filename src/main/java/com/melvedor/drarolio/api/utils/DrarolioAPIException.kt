/*
 * An exception that exposes a DrarolioAPIError as a JVM field and has an empty message.
 */
package com.melvedor.drarolio.api.utils

import com.melvedor.drarolio.api.DrarolioAPIError

class DrarolioAPIException(
    @JvmField val error: DrarolioAPIError,
    reserved: Int,
) : Exception("")
