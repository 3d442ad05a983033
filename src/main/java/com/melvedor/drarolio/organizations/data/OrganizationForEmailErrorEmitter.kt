/*
 * Emits on this collector a left result holding the Error mapped from the throwable, context null.
 */
package com.melvedor.drarolio.organizations.data

import app.core.result.EitherLeft
import errors.Error
import app.api.model.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EitherLeft<Error>>.emitOrganizationForEmailError(
    error: Throwable,
) {
    emit(EitherLeft(ErrorMapper.toError(error, null)))
}
