/*
 * Builds a display name by joining the member's first and last names with a single space.
 */
package com.melvedor.drarolio.users.entities

private class ChatMemberFullName(
    private val member: ChatMemberWithAvatarAndAvailability
) : () -> String {
    override fun invoke(): String {
        return member.firstName+" "+member.lastName
    }
}
