/*
 * Returns the repository's self-user flow; catch logs any upstream error, and the flow then
 * completes instead of failing.
 */
package com.melvedor.drarolio.users

import com.melvedor.drarolio.users.data.UserRepository
import kotlinx.coroutines.flow.catch
import logging.Logger

class ObserveSelfUser(
	private val repository: UserRepository,
	private val logger: Logger
)
{
	operator fun invoke() = repository.getSelfUserObservable().catch { error ->
		logger.log(error)
	}
}
