package app.profile

import com.melvedor.drarolio.users.models.User

/**
 * The settings screen's profile header: [Loading] until the signed-in user's profile is there,
 * then [Loaded] with it.
 */
sealed interface ProfileHeaderState {

    data object Loading : ProfileHeaderState

    data class Loaded(val profile: User) : ProfileHeaderState
}
