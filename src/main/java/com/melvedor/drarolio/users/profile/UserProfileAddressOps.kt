package com.melvedor.drarolio.users.profile

import app.core.result.Result2
import app.core.result.toResult2
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.users.data.UserProfileRepository
import com.melvedor.drarolio.users.models.AddressVisibility
import errors.AddAddressError

/** The signed-in user's address calls (the notification settings screen adds its backup addresses here). */
val UserProfileService.addressRepository: UserProfileRepository get() = selfProfileRepo

/** Adds the address the challenge [challengeId] verified, with its visibility and label; cached locally once saved. */
suspend fun UserProfileRepository.addSelfAddress(
    challengeId: ChallengeId,
    visibility: AddressVisibility,
    label: AddressLabel?,
): Result2<AddAddressError, Unit> = addAddressWithChallenge(challengeId.rawValue, visibility, label?.rawValue).toResult2()
