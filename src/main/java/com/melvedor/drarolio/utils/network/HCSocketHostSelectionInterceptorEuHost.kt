package com.melvedor.drarolio.utils.network

import jq.m_2

internal object HCSocketHostSelectionInterceptorEuHost : () -> String {
    override fun invoke(): String {
        // Same host as the EU notification entry, without its port 3000 and with a trailing slash.
        return m_2.n("https://notification.prod.eu.clinicmsg.example/").d
    }
}
