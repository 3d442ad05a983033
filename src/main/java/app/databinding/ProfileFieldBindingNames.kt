package app.databinding

import app.chat.member.FieldStatus
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfilePhoneField

// The profile field rows' members under the names ProfilePhoneFieldBinding and ProfileDateFieldBinding read.

val ProfilePhoneField.removable: Boolean get() = isRemovable
val ProfilePhoneField.editable: Boolean get() = isEditable
val ProfilePhoneField.visibilityEditable: Boolean get() = isVisibilityEditable

/** The label state the field layout shows: no, one (auto-selected) or several label options. */
val ProfilePhoneField.status: FieldStatus get() = resolveAutoSelect()
val ProfileDatePickerField.status: FieldStatus get() = resolveAutoSelect()

/** The field's title is its label, as the dropdown and text rows pass it to setFieldLabel. */
val ProfilePhoneField.title: String? get() = label
val ProfileDatePickerField.title: String? get() = label
