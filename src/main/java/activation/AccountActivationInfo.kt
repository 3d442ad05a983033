package activation

import com.melvedor.drarolio.users.models.UserStatus

/**
 * What the home screen knows of the self user's account activation: still loading, or read from
 * the account status of the loaded user.
 */
sealed class AccountActivationInfo {

    /** The self user has not loaded yet. */
    object Loading : AccountActivationInfo()

    /** The account is active. */
    object Activated : AccountActivationInfo()

    /** The account is not active yet, or no longer: [status] says which state it is in. */
    data class NotActivated(val status: UserStatus) : AccountActivationInfo()

    companion object {
        /** Only an ACTIVE account counts as activated; every other status leaves it not activated. */
        fun from(state: UserStatus): AccountActivationInfo =
            if (state == UserStatus.ACTIVE) Activated else NotActivated(state)
    }
}
