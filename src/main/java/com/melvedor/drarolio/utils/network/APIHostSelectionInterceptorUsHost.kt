package com.melvedor.drarolio.utils.network

import jq.m_2

internal object APIHostSelectionInterceptorUsHost : () -> String {
    override fun invoke(): String {
        // Same shape as the EU API host: ends with a slash and returns the d field.
        return m_2.n("https://api.prod.us.clinicmsg.example/").d
    }
}
