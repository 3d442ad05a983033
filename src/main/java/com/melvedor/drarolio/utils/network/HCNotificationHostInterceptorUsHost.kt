/*
 * Yields the host name of the URL that NetworkHosts.url returns for the US notification address;
 * the host never includes a port such as 3000.
 */
package com.melvedor.drarolio.utils.network

import app.network.config.NetworkHosts
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object HCNotificationHostInterceptorUsHost : () -> String {
    override fun invoke(): String {
        return NetworkHosts.url("https://notification.prod.us.clinicmsg.example:3000").toHttpUrl().host
    }
}
