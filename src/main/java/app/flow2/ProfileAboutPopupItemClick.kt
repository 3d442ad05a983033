/*
 * Handles taps on a popup entry for a profile field action. It dismisses the popup, then calls the
 * phone number, dials it masked or copies it. The item is cast to ActionPhone in every branch, so
 * any other field action type throws ClassCastException. Kind defaults to 2, which falls into the
 * copy branch, when the primary constructor is called without it.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.openNumber
import com.melvedor.drarolio.ui.profile.copyToClipboard
import com.melvedor.drarolio.ui.profile.analyticsLogger
import android.view.View
import android.widget.PopupWindow
import app.chat.member.ProfileFieldActionType as SpannableUtils
import app.chat.member.ActionPhone
import app.util.CommonUtils
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment

class ProfileAboutPopupItemClick(
    private val window: PopupWindow,
    private val fragment: ProfileAboutFragment,
    private val item: SpannableUtils,
    private val kind: Int = 2,
) : Function1<View,Unit> {
    constructor(
        fragment: ProfileAboutFragment,
        window: PopupWindow,
        item: SpannableUtils,
        kind: Int,
    ) : this(window, fragment, item, kind)

    override operator fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.analyticsLogger().logHandoffCallUnmasked()
                window.dismiss()
                fragment.openNumber(
                    (item as ActionPhone).phoneNumber,
                    (item as ActionPhone).extension,
                )
            }

            1 -> {
                fragment.analyticsLogger().logHandoffCallMasked()
                window.dismiss()
                // The masked call goes straight to CommonUtils.dialPhoneNumber with the fragment's
                // context and true, rather than through openNumber as kind 0 does.
                CommonUtils.dialPhoneNumber(
                    fragment.requireContext(),
                    (item as ActionPhone).phoneNumber,
                    (item as ActionPhone).extension,
                    true,
                )
            }

            else -> {
                window.dismiss()
                fragment.copyToClipboard((item as ActionPhone).phoneNumber)
            }
        }
    }
}
