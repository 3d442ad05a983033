package com.melvedor.drarolio.utils.network

import app.core.result.LookupResult

private suspend fun HCNoAuthInterceptor.logDeviceId(scope: LookupResult) {
    // Writes the looked-up device ID under this interceptor's tag.
    logger.logInfo("[$tag]: Device ID: ${scope.value()}")
}
