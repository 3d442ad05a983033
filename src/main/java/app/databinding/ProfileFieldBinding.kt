package app.databinding

import app.chat.member.ProfileDatePickerField

/** The date field's binding (layout list_item_edit_profile_other_info_field_date_picker) under the name its inverse listener uses. */
typealias ProfileFieldBinding = ProfileDateFieldBinding

/** The bound date field. */
val ProfileDateFieldBinding.mField: ProfileDatePickerField? get() = profileField
