/*
 * Maps the throwable with a null context and emits the resulting Error wrapped in EitherLeft.
 */
package com.melvedor.drarolio.organizations.data

import app.core.result.EitherLeft
import errors.Error
import app.api.model.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EitherLeft<Error>>.emitProfileTemplateError(error: Throwable) {
    emit(EitherLeft(ErrorMapper.toError(error, null)))
}
