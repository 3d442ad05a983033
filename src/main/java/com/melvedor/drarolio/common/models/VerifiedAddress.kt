/*
 * Pairs an address with the id of its challenge as one Parcelable, so both can travel together in
 * a Bundle.
 */
package com.melvedor.drarolio.common.models

import android.os.Parcelable
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.users.models.Address
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifiedAddress(

    val address: Address,

    val challengeId: ChallengeId,

) : Parcelable
