package com.melvedor.drarolio.utils.network

import jq.m_2

internal object HCNotificationHostInterceptorUsHost : () -> String {
    override fun invoke(): String {
        // Same host as the US socket entry, but with port 3000 and no trailing slash.
        return m_2.n("https://notification.prod.us.clinicmsg.example:3000").d
    }
}
