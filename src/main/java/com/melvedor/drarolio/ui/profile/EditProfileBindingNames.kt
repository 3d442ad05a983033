package com.melvedor.drarolio.ui.profile

import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding3
import app.databinding.ProfileBindingBase3
import app.databinding.ProfileEditBinding
import app.databinding.ProfileHeaderBinding4
import app.databinding.ProfileImageBinding
import com.google.android.material.textfield.TextInputLayout

// The edit profile screen's views under the names EditProfileFragment reads, where the binding holds
// one view of that kind: levelBinding is the contact-preferences form (layout_edit_profile_opc) and
// buttonBinding the older one (layout_edit_profile_old).

/** The contact-preferences form, as the form collectors name it. */
internal val ProfileBindingBase3.extendedForm: ProfileBinding3 get() = levelBinding

/** The older form, which has no preference rows (buttonBinding, layout_edit_profile_old). */
internal val ProfileBindingBase3.simpleForm: ProfileEditBinding get() = buttonBinding

/** The older form's name input, its one name field. */
internal val ProfileEditBinding.firstNameInput: com.google.android.material.textfield.TextInputEditText get() = nameInput

/** The older form's name layout, where the name errors show (as nameError does). */
internal val ProfileEditBinding.firstNameLayout: TextInputLayout get() = nameLayout

/** The older form's name input again: a blank last name is reported on its one name field too. */
internal val ProfileEditBinding.lastNameInput: com.google.android.material.textfield.TextInputEditText get() = nameInput

/** The older form's name layout, where a blank last name's error shows (as nameError does). */
internal val ProfileEditBinding.lastNameLayout: TextInputLayout get() = nameLayout

/** The older form's avatar (its one image binding). */
internal val ProfileEditBinding.avatar: ProfileImageBinding get() = profileToolbar

/** The contact-preferences form's avatar (its one image binding). */
internal val ProfileBinding3.avatar: ProfileImageBinding get() = nestedBinding

/** The avatar's image. */
internal val ProfileImageBinding.profileImage: ImageView get() = imageView

/** The header's text (the contact-info description). */
internal val ProfileHeaderBinding4.textView: TextView get() = nameView

/** The first name's layout, the first of the form's three input layouts. */
internal val ProfileBinding3.textView: TextInputLayout get() = firstLayout

/** The first name's layout. */
internal val ProfileBinding3.firstNameLayout: TextInputLayout get() = firstLayout

/** The last name's layout. */
internal val ProfileBinding3.lastNameLayout: TextInputLayout get() = secondLayout

/** The other-information (profile fields) list; listTwo is the address list. */
internal val ProfileBinding3.otherInfoList: RecyclerView get() = listOne

// The forms' buttons, lists and rows under the names EditProfileFragment reads. The bindings take
// their views in the order of the layouts' ids: the older form's three buttons are the avatar, add
// email and add phone buttons, its two lists the email and the phone lists; the newer form's two
// buttons add another method and edit the avatar, and its second row holds the other information.

/** The older form's email list (emailAddressAdapter). */
internal val ProfileEditBinding.listOne: RecyclerView get() = countryList

/** The older form's phone list (phoneAddressAdapter). */
internal val ProfileEditBinding.listTwo: RecyclerView get() = regionList

/** The older form's add or edit avatar button. */
internal val ProfileEditBinding.btnAddEditAvatar: MaterialButton get() = cancelButton

/** The older form's add email button. */
internal val ProfileEditBinding.btnAddEmail: MaterialButton get() = deleteButton

/** The older form's add phone button. */
internal val ProfileEditBinding.btnAddPhone: MaterialButton get() = saveButton

/** The newer form's add another contact method button. */
internal val ProfileBinding3.btnAddAnotherMethod: MaterialButton get() = saveButton

/** The newer form's add or edit avatar button. */
internal val ProfileBinding3.btnAddEditAvatar: MaterialButton get() = cancelButton

/** The newer form's preference (other-information) block, where the form scrolls to a row's error. */
internal val ProfileBinding3.preferencesSection: LinearLayout get() = secondRow

/** The preference rows' list; a form error's index is the row's child position in it. */
internal val ProfileBinding3.preferencesContainer: RecyclerView get() = listOne

/** The newer form's other-information block, hidden while the profile fields feature is off. */
internal val ProfileBinding3.llOtherInfo: LinearLayout get() = secondRow
