package com.melvedor.drarolio.users.data

import app.api.model.ApiError
import arrow.core.Either
import com.melvedor.drarolio.common.PhoneNumber

/** Pages [userId] on the pager at [address]; the page carries [callback], the number to call back. */
suspend fun UserRepository.sendNumericPage(userId: String, address: String, callback: PhoneNumber): Either<ApiError, Unit> =
    remoteDataSource.pageUser(userId, callback.rawValue, address).map { }

/** Pages the holder of role [roleId] with [callback], the number to call back. */
suspend fun UserRepository.sendNumericPageById(roleId: Int, callback: PhoneNumber): Either<ApiError, Unit> =
    remoteDataSource.pageRole(roleId, callback).map { }

/** Sends the text [message] to [userId]'s pager at [address]. */
suspend fun UserRepository.sendAlphanumericPage(userId: String, address: String, message: String): Either<ApiError, Unit> =
    remoteDataSource.pageUser(userId, message, address).map { }
