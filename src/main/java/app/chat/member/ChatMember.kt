/*
 * Models a chat member that acts as both ChatRecipient and UserProfile. It is built either from
 * explicit values or from a ChatMemberBuilder, whose fields are read once at construction.
 * Equality and hashing use the same seven values (id, fullName, jobTitle, workStatus, status,
 * isSelf, privilege). Two members that differ only in other fields, such as username, avatar,
 * addresses, status message, custom fields or work reset options, therefore compare equal and hash
 * alike.
 */
package app.chat.member

import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.visitor.Visitable
import java.time.LocalDateTime

/**
 * Every constructor value except workResetFields and privilege overrides an interface member.
 */
class ChatMember(
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String,
    override val avatarUrl: String?,
    override val jobTitle: String,
    override val workStatus: WorkStatus,
    val workResetFields: List<WorkStatusResetOption>,
    override val status: UserStatus,
    override val isSelf: Boolean,
    override val addresses: List<Address>,
    override val statusMessage: String,
    override val altContact: User?,
    override val statusExpiryDate: LocalDateTime,
    override val customFields: List<Visitable>,
    val privilege: ChatMemberPrivilege,
) : ChatRecipient, UserProfile {
    // Both interfaces give fullName the same body.
    override val fullName: String get() = super<ChatRecipient>.fullName

    /**
     * The builder allows a null jobTitle, which becomes an empty string here, and the builder's
     * self flag becomes isSelf.
     */
    constructor(member: ChatMemberBuilder): this(
        id = member.id,
        username = member.username,
        firstName = member.firstName,
        lastName = member.lastName,
        avatarUrl = member.avatarUrl,
        jobTitle = member.jobTitle.orEmpty(),
        workStatus = member.workStatus,
        workResetFields = member.workResetFields,
        status = member.status,
        isSelf = member.self,
        addresses = member.addresses,
        statusMessage = member.statusMessage,
        altContact = member.altContact,
        statusExpiryDate = member.statusExpiryDate,
        customFields = member.customFields,
        privilege = member.privilege
    )

    // Identity covers only the fields shown in a member list.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMember) return false
        return other.id == id && other.fullName == fullName && other.jobTitle == jobTitle &&
                other.workStatus == workStatus && other.status == status && other.isSelf == isSelf &&
                other.privilege == privilege
    }

    /**
     * Folds the same fields that equals checks, multiplying by 31 at each step, so members that
     * are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + (jobTitle?.hashCode() ?: 0)
        result = 31 * result + workStatus.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + isSelf.hashCode()
        result = 31 * result + privilege.hashCode()
        return result
    }

    /**
     * Shows only id, name, the self flag, work status and privilege; addresses, the status message
     * and custom fields are left out of the text.
     */
    override fun toString(): String =
        "ChatMember(id=$id, fullName=$fullName, isSelf=$isSelf, workStatus=$workStatus, privilege=$privilege)"
}
