/*
 * Returns a ServiceEntryPoint on each call by passing the application context and the
 * ServiceEntryPoint class to e_2.P, returning whatever that call yields.
 */
package com.melvedor.drarolio.utils.serializers

import app.AppContextProvider
import entrypoints.ServiceEntryPoint
import oi.e_2

internal object LocalDateSerializerEntryPoint : () -> ServiceEntryPoint {
    override fun invoke(): ServiceEntryPoint {
        return e_2.P(
            AppContextProvider.appContext(),
            ServiceEntryPoint::class.java,
        )
    }
}
