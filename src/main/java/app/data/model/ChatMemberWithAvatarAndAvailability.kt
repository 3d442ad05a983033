/*
 * Holds one chat member's name, job title, avatar URL, work status and privilege.
 */
package app.data.model

import com.melvedor.drarolio.chat.models.ChatMemberPrivilege

data class ChatMemberWithAvatarAndAvailability(
    val id: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val avatarUrl: String?,
    val workStatus: String,
    val privilege: ChatMemberPrivilege,
) {
    /**
     * Computed once on first read: first and last name joined by one space.
     */
    val displayedName: String by lazy { "$firstName $lastName" }
}
