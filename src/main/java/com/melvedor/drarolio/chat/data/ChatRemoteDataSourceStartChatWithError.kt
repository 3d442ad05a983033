package com.melvedor.drarolio.chat.data

import errors.Error
import app.api.model.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import app.core.result.Result2 as Either
import app.core.result.EitherLeft

// Turns a failure while starting a chat into a Left value on the flow.
public val handleStartChatError: suspend FlowCollector<Either<Error, Nothing>>.(Throwable) -> Unit =
    { throwable ->
        val error = ErrorMapper.toError(throwable, null)

        emit(EitherLeft(error))
    }
