package editprofile

/** EditProfileFragment's Hilt base (component holder and field injection): app.flow2.EditProfileFragmentBase. */
typealias Hilt_EditProfileFragment = app.flow2.EditProfileFragmentBase
