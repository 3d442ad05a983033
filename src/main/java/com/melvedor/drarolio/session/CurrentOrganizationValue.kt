package com.melvedor.drarolio.session

/**
 * The current organization id comes from the preferences as a plain Int; its value is the Int
 * itself, compared with the organizationId of a socket payload.
 */
internal val Int.value: Int
    get() = this
