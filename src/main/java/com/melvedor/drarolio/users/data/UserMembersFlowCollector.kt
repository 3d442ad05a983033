/*
 * Wraps a downstream collector so that each fetched member list is stored locally before anything
 * is emitted. A success writes the users and their addresses in one transaction run, and the
 * downstream then receives users read back from the database. A failure passes through unchanged.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.coroutines.flow.FlowCollector
import modelmappers.userMapper
import app.api.model.ApiError
import userdao.AddressDao
import userdao.UserDao
import app.data.model.AddressEntity

internal class UserMembersFlowCollector(
    private val downstream: FlowCollector<Either<ApiError, List<*>>>,
    private val repository: UserRepository,
    private val userDao: UserDao,
    private val addressDao: AddressDao
) : FlowCollector<Either<ApiError, List<UserDTO>>> {
    override suspend fun emit(value: Either<ApiError, List<UserDTO>>) {
        // Store the fetched members, then emit the locally stored users sorted by last name.
        value.onRight { users ->
            val addresses = users.associateWith { (it.addresses ?: emptyList()) }.flatMap {
                // Each address is tied to the id of the user that listed it, and a user whose
                // addresses are null adds no rows.
                val userId = UserId(it.key.id)
                it.value.map {
                    AddressEntity(
                        address = it.address,
                        userId = userId,
                        type = it.type,
                        label = it.label,
                        isDirectorySynced = it.isDirectorySynced,
                        visibility = it.visibility
                    )
                }
            }
            // Users and addresses are written in the same transaction run, never one without the
            // other being attempted.
            repository.databaseProvider.transactionRunner.runInTransaction {
                repository.upsertMembers(userDao, users, addressDao, addresses)
            }
        }
        // On a Left the map block is skipped, so the error reaches downstream without any database
        // read.
        downstream.emit(
            value.map {
                // The emitted list is the whole stored user table, not just the fetched members,
                // so rows saved earlier also appear; the mapper is given the current user id.
                val mapper = userMapper(repository.dataStore.currentUserId())
                userDao.getAllOrderedByLastName().map(mapper)
            }
        )
    }
}
