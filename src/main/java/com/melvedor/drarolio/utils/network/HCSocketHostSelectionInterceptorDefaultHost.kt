/*
 * Yields the host name of the URL that NetworkHosts.socketUrl, not url, returns for the CA
 * notification address, re-parsed with toHttpUrl on each call.
 */
package com.melvedor.drarolio.utils.network

import app.network.config.NetworkHosts
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object HCSocketHostSelectionInterceptorDefaultHost : () -> String {
    override fun invoke(): String {
        return NetworkHosts.socketUrl("https://notification.prod.ca.clinicmsg.example/").toHttpUrl().host
    }
}
