package com.melvedor.drarolio.utils.network

import jq.m_2

internal object HCNotificationHostInterceptorEuHost : () -> String {
    override fun invoke(): String {
        // Same host as the EU socket entry, but with port 3000 and no trailing slash.
        return m_2.n("https://notification.prod.eu.clinicmsg.example:3000").d
    }
}
