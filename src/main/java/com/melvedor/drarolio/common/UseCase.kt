/*
 * Runs a subclass's execute and wraps the outcome in a Result2: the value as EitherRight, or any
 * throwable that rethrowFatal lets pass, logged first, as EitherLeft.
 */
package com.melvedor.drarolio.common

import logging.Logger
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.errors.rethrowIfFatal as rethrowFatal

abstract class UseCase<P, R>(val logger: Logger) {
    abstract suspend fun execute(params: P): R

    suspend operator fun invoke(input: P): Result2<Throwable, R> = try {
        EitherRight(execute(input))
    } catch (error: Throwable) {
        error.rethrowFatal()
        logger.log(error)
        EitherLeft(error)
    }
}
