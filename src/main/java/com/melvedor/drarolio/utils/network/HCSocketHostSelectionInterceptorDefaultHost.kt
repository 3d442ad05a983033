package com.melvedor.drarolio.utils.network

import jq.m_2

internal object HCSocketHostSelectionInterceptorDefaultHost : () -> String {
    override fun invoke(): String {
        // Same domain as the default notification host, but with no port and with a trailing
        // slash.
        return m_2.n("https://notification.prod.ca.clinicmsg.example/").d
    }
}
