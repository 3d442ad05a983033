/*
 * Yields the host name of the URL that NetworkHosts.url returns for the eu-west-1 middleware
 * address; the host never includes a path such as /prod.
 */
package com.melvedor.drarolio.utils.network

import app.network.config.NetworkHosts
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object MiddlewareHostSelectionInterceptorEuHost : () -> String {
    override fun invoke(): String {
        return NetworkHosts.url("https://middleware.eu-west-1.clinicmsg.example/prod").toHttpUrl().host
    }
}
