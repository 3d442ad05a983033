/*
 * Yields, on each call, the host name of the URL that NetworkHosts.url returns for the US API
 * address, without scheme or path.
 */
package com.melvedor.drarolio.utils.network

import app.network.config.NetworkHosts
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object APIHostSelectionInterceptorUsHost : () -> String {
    override fun invoke(): String {
        return NetworkHosts.url("https://api.prod.us.clinicmsg.example/").toHttpUrl().host
    }
}
