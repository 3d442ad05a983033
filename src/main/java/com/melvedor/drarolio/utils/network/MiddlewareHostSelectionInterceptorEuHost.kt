package com.melvedor.drarolio.utils.network

import jq.m_2

internal object MiddlewareHostSelectionInterceptorEuHost : () -> String {
    override fun invoke(): String {
        // The URL ends in the path /prod with no trailing slash, so anything joined to it must
        // start with a slash.
        return m_2.n("https://middleware.eu-west-1.clinicmsg.example/prod").d
    }
}
