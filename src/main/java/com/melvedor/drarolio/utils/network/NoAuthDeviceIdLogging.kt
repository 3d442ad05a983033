/*
 * Logs the device ID under the interceptor's tag, printing null unless the lookup is OptionSome.
 */
package com.melvedor.drarolio.utils.network

import app.core.result.LookupResult
import app.core.result.OptionSome

private suspend fun HCNoAuthInterceptor.logDeviceId(scope: LookupResult<String>) {
    logger.info("[$tag]: Device ID: ${(scope as? OptionSome<String>)?.value}")
}
