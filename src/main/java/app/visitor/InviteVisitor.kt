package app.visitor

import com.melvedor.drarolio.R

/**
 * Gives the layout of a list item that does not fix its own: [Visitable.accept] hands the item
 * (a profile section, dropdown field or phone field) to the matching visit method. The profile
 * screens' Hilt bases (EditProfileFragmentBase, ProfileAboutFragmentBase) make one per injection
 * with [kind] 0. Each layout is the one whose binding the row holders bind that item with
 * (DataBinderMapperImpl): StatusTextBinding, ProfileFieldDropdownBinding, ProfilePhoneFieldBinding.
 */
class InviteVisitor(val kind: Int) {

    fun visitProfileSection(section: Visitable): Int = R.layout.list_item_other_info_section

    fun visitProfileDropdownField(field: Visitable): Int = R.layout.list_item_edit_profile_other_info_field_spinner

    fun visitProfilePhoneField(field: Visitable): Int = R.layout.list_item_edit_profile_other_info_field_phone_number
}
