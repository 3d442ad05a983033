/*
 * Exposes the repository's minimal member stream for the request's policy and status. Any upstream
 * exception is logged and replaced by a single Left UnknownError, after which the flow completes.
 */
package com.melvedor.drarolio.users

import arrow.core.Either
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.UserDTO as MemberModel
import errors.HypercareError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import logging.Logger
import params.MembersRequest

class FetchCoworkersUseCase
    @Inject
    constructor(
        private val repository: UserRepository,
        private val logger: Logger,
    ) {
        fun observeMembers(request: MembersRequest): Flow<Either<HypercareError, List<MemberModel?>?>?> =
            repository.fetchMembersMinimal(request.policy, request.status).catch {
                logger.logException(it)
                // catch only sees upstream failures, and after this emission no further member
                // lists arrive.
                emit(Either.Left(HypercareError.UnknownError()))
            }
    }
