package com.bumptech.glide

import app.avatar.AvatarEmail
import app.avatar.AvatarPhone
import app.avatar.AvatarProfile
import avatar.AvatarState
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.User

/** The address banner's state for a user (app.flow2.MappingFlowCollector kinds 2 and 14), under the short name it calls. */
object e_2 {
    /**
     * A user without a phone number is asked to add one, else a user without an email address is
     * asked to add one (as the settings banner), else a user whose profile is incomplete is asked to
     * complete it; any other user gets no banner.
     */
    @JvmStatic
    fun E(user: User): AvatarState = when {
        user.addresses.none { it.type == AddressType.PHONE } -> AvatarPhone(user.id)
        user.addresses.none { it.type == AddressType.EMAIL } -> AvatarEmail(user.id)
        user.isIncomplete() -> AvatarProfile(user.id)
        else -> AvatarState.Empty
    }
}
