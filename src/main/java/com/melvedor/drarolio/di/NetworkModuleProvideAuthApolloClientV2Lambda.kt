/*
 * Passes each received string and the captured ClientConfig to ClientLogging.log rather than
 * report.
 */
package com.melvedor.drarolio.di

import client.ClientConfig
import logging.ClientLogging

private class NetworkModuleProvideAuthApolloClientV2Lambda(private val client: ClientConfig) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        ClientLogging.log(client, p1)
    }
}
