/*
 * Gathers a member's values before a ChatMember is made. The five constructor values are fixed,
 * and every other field is a var with a default. ChatMember's secondary constructor copies these
 * fields as they are, except jobTitle.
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

class ChatMemberBuilder(
    val id: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val privilege: ChatMemberPrivilege,
) {
    var self: Boolean = false
    var avatarUrl: String? = null
    /**
     * May be set to null; ChatMember turns null into an empty string.
     */
    var jobTitle: String? = ""
    var altContact: User? = null
    var workStatus: WorkStatus = WorkStatus.UNAVAILABLE
    var status: UserStatus = UserStatus.ACTIVE
    var workResetFields: List<WorkStatusResetOption> = emptyList()

    var addresses: List<Address> = emptyList()
    var statusMessage: String = ""
    /**
     * LocalDateTime.MIN, the earliest time the type can hold, is the default when no expiry is
     * set.
     */
    var statusExpiryDate: LocalDateTime = LocalDateTime.MIN
    var customFields: List<Visitable> = emptyList()
}
