package com.melvedor.drarolio.users

import arrow.core.Either
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import app.support3.formatUtc
import javax.inject.Inject
import params.StatusChange

class ChangeUserStatusUseCase
    @Inject
    constructor(
        private val repository: UserRepository,
    ) {
        // Non-fatal exceptions from formatting or the repository become Left; Right holds the
        // changed user.
        suspend operator fun invoke(input: StatusChange): Either<Throwable, User> =
            Either.catch {
                // Start and end times are only sent for statuses that carry a time window
                val usesReason = input.status in setOf(WorkStatus.UNAVAILABLE, WorkStatus.BUSY)
                // A start or end time given for any other status is dropped and sent as null.
                val startIso = input.startTime?.takeIf { usesReason }?.formatUtc()
                val endIso = input.endTime?.takeIf { usesReason }?.formatUtc()
                repository.changeUserStatus(
                    workStatus = input.status.rawValue,
                    proxyUserId = input.altContactId,
                    startTime = startIso,
                    statusExpiryTimestamp = endIso,
                    statusMessage = input.message,
                    resetFields = input.resetFields,
                )
            }

        /** The status screen's name for [invoke]. */
        suspend fun execute(input: StatusChange): Either<Throwable, User> = invoke(input)
    }
