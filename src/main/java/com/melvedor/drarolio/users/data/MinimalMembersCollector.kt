/*
 * Turns a network result for a member list into a filtered, locally stored result for the
 * downstream collector. On success, each UserDTO is mapped to a User and written through userDao
 * before filterResult is called, so the filter reads data that already includes this fetch.
 * Failures are passed on unchanged.
 */
package com.melvedor.drarolio.users.data

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import app.auth.query.UserDaoImpl
import kotlinx.coroutines.flow.FlowCollector
import app.users.mapping.toUser
import app.model.Loaded
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2

/**
 * Wraps upstream and forwards one transformed value per emitted network result; status is fixed
 * per instance and handed to filterResult.
 */
class MinimalMembersCollector(private val upstream: FlowCollector<Any?>,
                              private val userDao: UserDaoImpl,
                              private val filterResult: suspend (UserStatus) -> List<User>,
                              private val status: UserStatus) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val networkResult: Result2<*, List<UserDTO>> = value as Result2<*, List<UserDTO>>
        when (networkResult) {
            is EitherRight -> {
                // Store the fetched members locally, then emit them filtered by status
                val convertedUsers = networkResult.value.map { userDTO: UserDTO -> userDTO.toUser() }
                userDao.updateAll(convertedUsers)
                // This must follow updateAll, since the filter result is taken after the write
                // rather than from the fetched list.
                val filteredMembers = filterResult(status)
                upstream.emit(EitherRight(Loaded(filteredMembers)))
            }

            is EitherLeft -> {
                // The failure is re-emitted as the same object, with no Loaded wrapper.
                upstream.emit(networkResult)
            }
        }
    }
}
