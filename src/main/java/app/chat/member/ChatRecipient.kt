package app.chat.member

import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import java.time.LocalDateTime

/**
 * A member of a conversation as the chat screens show them: name, avatar, work status and the
 * ways to reach them.
 */
interface ChatRecipient {
    val id: String
    val username: String
    val firstName: String
    val lastName: String
    val avatarUrl: String?
    val jobTitle: String?
    val workStatus: WorkStatus
    val status: UserStatus
    val isSelf: Boolean
    val addresses: List<Address>
    val statusMessage: String
    val altContact: User?
    val statusExpiryDate: LocalDateTime?
    val customFields: List<Any>

    /** First and last name separated by a space, without surrounding blanks. */
    val fullName: String get() = "$firstName $lastName".trim()
}
