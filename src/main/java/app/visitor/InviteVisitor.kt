package app.visitor

import app.chat.member.ProfileDropdownField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileSection

/**
 * Gives the layout of a list item that does not fix its own: [Visitable.accept] hands the item
 * to the matching visit method.
 */
interface InviteVisitor {

    fun visitProfileSection(section: ProfileSection): Int

    fun visitProfileDropdownField(field: ProfileDropdownField): Int

    fun visitProfilePhoneField(field: ProfilePhoneField): Int
}
