/*
 * Converts a throwable to an Error without context and emits it as a left result.
 */
package com.melvedor.drarolio.organizations.data

import app.core.result.EitherLeft
import errors.Error
import app.api.model.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EitherLeft<Error>>.emitOrganizationError(
    error: Throwable,
) {
    emit(EitherLeft(ErrorMapper.toError(error, null)))
}
