/*
 * Writes fetched members and their addresses locally, after first calling deleteUserStatement with
 * the current user's id.
 */
package com.melvedor.drarolio.users.data

import com.melvedor.drarolio.users.models.UserDTO
import converters.toEntity
import app.auth.query.AddressDaoImpl
import app.auth.query.UserDaoImpl

internal suspend fun UserRepository.saveMembers(
    userDao: UserDaoImpl,
    members: List<UserDTO>,
    addressDao: AddressDaoImpl,
    addresses: ArrayList<AddressDTO>,
) {
    val selfId = preferences.getCurrentUserId().orEmpty()
    userDao.deleteUserStatement(selfId)
    // Each DTO is converted with toEntity before the batch insert.
    userDao.insertAll(members.map { it.toEntity() })
    addressDao.insertAll(addresses)
}
