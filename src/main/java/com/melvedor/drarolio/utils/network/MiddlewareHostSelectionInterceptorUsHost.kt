package com.melvedor.drarolio.utils.network

import jq.m_2

internal object MiddlewareHostSelectionInterceptorUsHost : () -> String {
    override fun invoke(): String {
        // Same shape as the EU middleware entry: the path /prod with no trailing slash.
        return m_2.n("https://middleware.us-east-1.clinicmsg.example/prod").d
    }
}
