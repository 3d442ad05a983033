/*
 * Hands each received string to ClientLogging.report along with the ClientConfig captured at
 * construction.
 */
package com.melvedor.drarolio.di

import client.ClientConfig
import logging.ClientLogging

private class NetworkModuleProvideNoAuthApolloClientLambda(private val client: ClientConfig) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        ClientLogging.report(client, p1)
    }
}
