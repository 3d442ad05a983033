package com.melvedor.drarolio.users.data

import app.chat.member.AddressMapper
import app.data.model.AddressEntity
import app.featureflags.FeatureFlags
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.common.types.AddressLabel

// UserProfileRepository reads cached addresses by the names below.

/** The stored row of a fetched address of the user [userId], as [AddressEntity.from] keeps it. */
fun AddressEntity.Companion.fromDto(dto: AddressDTO, userId: UserId): AddressEntity = AddressEntity.from(dto, userId.value)

/** The cached addresses as the model, in the given order, as [AddressMapper.toAddresses] reads them. */
fun Address.Companion.fromEntities(entities: List<AddressEntity>): List<Address> = AddressMapper.toAddresses(ArrayList(entities))

/** The label text, as the cache and the requests keep it. */
val AddressLabel.value: String get() = rawValue

/**
 * Whether the signed-in user is fetched through the organization-scoped MeQuery (flag
 * and-fetch-self-user-via-me) rather than the plain self query.
 */
fun FeatureFlags.isOrgScopedSelfQueryEnabled(): Boolean = isSelfUserViaMeEnabled()
