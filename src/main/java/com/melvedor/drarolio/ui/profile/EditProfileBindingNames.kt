package com.melvedor.drarolio.ui.profile

import android.widget.ImageView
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
