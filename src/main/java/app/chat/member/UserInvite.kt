/*
 * Holds one user invitation for display, with users, organization and address as app models and
 * the status as a UserInvitationStatus. It extends BaseObservable so data binding can watch it.
 */
package app.chat.member

import androidx.databinding.BaseObservable
import binding.property
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserInvitationStatus

import java.time.LocalDateTime
import java.util.ArrayList

data class UserInvite(
    val id: Int,
    val invitedUser: User?,
    val address: Address?,
    val organization: Organization,
    val invitedBy: User,
    val inviteStatus: UserInvitationStatus,
    val updatedAt: LocalDateTime,
    val createdAt: LocalDateTime,
    val history: ArrayList<InviteHistoryItem>,
    val adminApprovalRequired: Boolean,
    private val _allowResend: Boolean = true
) : BaseObservable() {

    /**
     * Starts from _allowResend, which is true unless given, and stays writable under binding
     * property id 6. It can change after construction while the other fields stay fixed.
     */
    var allowResend: Boolean by property(_allowResend, 6)

    companion object
}
