package com.melvedor.drarolio.auth.data

import app.sso.SsoProfileForUser

/**
 * The identity-provider client (connection) the profile signs in through; "" when the server
 * sends none.
 */
internal val SsoProfileForUser.clientId: String
    get() = auth0Id ?: ""

/** The id of the organization the profile belongs to. */
internal val SsoProfileForUser.organizationId: Int
    get() = organization.id
