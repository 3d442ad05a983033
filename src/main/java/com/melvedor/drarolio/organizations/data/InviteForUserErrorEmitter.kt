/*
 * Maps a throwable to an Error and emits it as a left result.
 */
package com.melvedor.drarolio.organizations.data

import app.core.result.EitherLeft
import errors.Error
import app.api.model.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun OrganizationRemoteDataSource.emitInviteForUserError(
    collector: FlowCollector<EitherLeft<Error>>,
    error: Throwable,
) {
    // Maps with the receiver's errorContext, not null.
    collector.emit(EitherLeft(ErrorMapper.toError(error, errorContext)))
}
