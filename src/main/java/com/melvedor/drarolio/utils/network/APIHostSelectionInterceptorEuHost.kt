/*
 * Yields, on each call, the host name of the URL that NetworkHosts.url returns for the EU API
 * address; toHttpUrl throws IllegalArgumentException if that URL is malformed.
 */
package com.melvedor.drarolio.utils.network

import app.network.config.NetworkHosts
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object APIHostSelectionInterceptorEuHost : () -> String {
    override fun invoke(): String {
        return NetworkHosts.url("https://api.prod.eu.clinicmsg.example/").toHttpUrl().host
    }
}
