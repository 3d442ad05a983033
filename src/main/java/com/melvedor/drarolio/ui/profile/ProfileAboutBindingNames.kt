package com.melvedor.drarolio.ui.profile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding3
import app.databinding.ActionCardBinding
import app.databinding.BaseProfileBinding
import app.databinding.ProfileBinding6
import app.databinding.ProfileFabBinding
import com.google.android.material.button.MaterialButton

// The about tab's views under the names ProfileAboutFragment reads. fragment_profile_about includes
// view_banner_address_missing, layout_profile_about_opc and layout_profile_about, which ProfileBinding8
// hands to the base binding as editButton, saveButton and cancelButton.

/** The contact-preferences layout (layout_profile_about_opc): expandable address list and profile fields. */
internal val ProfileFabBinding.expandableListParent: ProfileBinding6 get() = saveButton

/** The plain address layout (layout_profile_about): the address list and its four call buttons. */
internal val ProfileFabBinding.staticProfileListAddresses: BaseProfileBinding get() = cancelButton

/** The banner asking for a missing address (view_banner_address_missing). */
internal val ProfileFabBinding.bottomSheet: ActionCardBinding get() = editButton

/** The expandable address list. */
internal val ProfileBinding6.adapted: RecyclerView get() = firstList

/** The list of the profile's other fields. */
internal val ProfileBinding6.profileFieldsList: RecyclerView get() = secondList

/** The row that expands or collapses the address list. */
internal val ProfileBinding6.llExpand: LinearLayout get() = contactsLayout

/** The button that messages the profile's owner. */
internal val ProfileBinding6.btnMessage: MaterialButton get() = actionButton

/** The show more / show less label of the expand row. */
internal val ProfileBinding6.buttonToggleShowMore: TextView get() = statusView

/** The arrow of the expand row, turned as the list opens and closes. */
internal val ProfileBinding6.profileListToggleArrow: ImageView get() = avatarView

/** The address list. */
internal val BaseProfileBinding.adapted: RecyclerView get() = list

// The four call buttons in layout order (view_icon_with_text_vertical includes 5 to 8; ProfileBinding5
// passes include 5 as nameRow, 6 as birthdayRow, 7 as phoneRow and 8 as emailRow).

/** Call the mobile number. */
internal val BaseProfileBinding.profileListCallMobileBtn: ActionButtonBinding3 get() = nameRow

/** Call the direct work number. */
internal val BaseProfileBinding.profileListCallWorkDirectBtn: ActionButtonBinding3 get() = birthdayRow

/** Call the other work number. */
internal val BaseProfileBinding.profileListCallWorkOtherBtn: ActionButtonBinding3 get() = phoneRow

/** Call the alternative work number. */
internal val BaseProfileBinding.profileListCallWorkAltBtn: ActionButtonBinding3 get() = emailRow

/** The banner's title. */
internal val ActionCardBinding.title: TextView get() = cardTitle

/** The banner's subtitle, its action. */
internal val ActionCardBinding.subtitle: TextView get() = actionButton

/** The about tab's content as ProfileFlowCollector reads it: the tab's own layout. */
internal val ProfileFabBinding.contentLayout: ProfileFabBinding get() = this

/** The overlay over the about tab's content, shown while the profile is in edit mode. */
internal val ProfileFabBinding.loadingView: View? get() = overlay
