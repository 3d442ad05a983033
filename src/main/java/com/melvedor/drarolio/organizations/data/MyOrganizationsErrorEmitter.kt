/*
 * Emits a thrown error, mapped with no extra context, as a left result on this collector.
 */
package com.melvedor.drarolio.organizations.data

import app.core.result.EitherLeft
import errors.Error
import app.api.model.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EitherLeft<Error>>.emitMyOrganizationsError(error: Throwable) {
    emit(EitherLeft(ErrorMapper.toError(error, null)))
}
