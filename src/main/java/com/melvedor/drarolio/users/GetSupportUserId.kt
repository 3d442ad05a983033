/*
 * Wraps the repository's support-user lookup as a suspending call returning Result2, turning
 * failed results and thrown exceptions into left values.
 */
package com.melvedor.drarolio.users

import com.melvedor.drarolio.users.data.UserRepository
import app.api.model.AppError
import logging.Logger
import app.core.result.EitherLeft
import app.core.result.EitherRight
import com.melvedor.drarolio.common.UserId
import app.core.result.Result2
import kotlin.coroutines.cancellation.CancellationException

class GetSupportUserId(
	private val repository: UserRepository,
	private val logger: Logger
)
{
	suspend operator fun invoke(): Result2<Any?, UserId>
	{
		return try
		{
			repository.getSupportUserId().fold({ EitherLeft(it) }, { EitherRight(it) })
		} catch (e: CancellationException)
		{
			// Cancellation is rethrown so a cancelled coroutine stops instead of being logged and
			// reported as an AppError.
			throw e
		} catch (e: Throwable)
		{
			logger.log(e)
			// A null exception message becomes an empty AppError message.
			EitherLeft(AppError(e.message ?: ""))
		}
	}
}
