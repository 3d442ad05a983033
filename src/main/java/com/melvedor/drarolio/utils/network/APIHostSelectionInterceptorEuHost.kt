package com.melvedor.drarolio.utils.network

import jq.m_2

internal object APIHostSelectionInterceptorEuHost : () -> String {
    override fun invoke(): String {
        // Unlike the middleware hosts, this URL ends with a slash; callers receive the d field,
        // not the raw string.
        return m_2.n("https://api.prod.eu.clinicmsg.example/").d
    }
}
