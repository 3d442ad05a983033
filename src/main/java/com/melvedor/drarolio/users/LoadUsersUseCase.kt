/*
 * Returns the repository's member flow; catch logs any upstream error, and the flow then completes
 * without rethrowing it.
 */
package com.melvedor.drarolio.users

import com.melvedor.drarolio.users.data.UserRepository
import kotlinx.coroutines.flow.catch
import logging.Logger

class LoadUsersUseCase(
	internal val repository: UserRepository,
	private val logger: Logger
)
{
	operator fun invoke() = repository.fetchMembers().catch { error ->
		logger.log(error)
	}
}
