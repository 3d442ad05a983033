package com.melvedor.drarolio.common

import logging.Logger
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.errors.rethrowIfFatal as rethrowFatal

abstract class UseCase(val logger: Logger) {
    abstract suspend fun execute(input: Any?): Any?

    suspend operator fun invoke(input: Any?): Any = try {
        EitherRight(execute(input))
    } catch (error: Throwable) {
        error.rethrowFatal()
        logger.log(error)
        EitherLeft(error)
    }
}
