/*
 * Produces a JsonEntryPoint each time it is invoked, from the application context and the
 * JsonEntryPoint class object.
 */
package com.melvedor.drarolio.utils

import entrypoint.JsonEntryPoint
import provider.AppContextProvider

private object JsonEntryPointInitializer : () -> JsonEntryPoint {
    override fun invoke(): JsonEntryPoint =
        oi.e_2.P(AppContextProvider.context, JsonEntryPoint::class.java)
}
