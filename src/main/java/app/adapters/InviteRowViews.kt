package app.adapters

import android.view.View
import android.widget.TextView
import app.address.handlers.PendingUserInviteViewItem
import app.databinding.ItemDetailBinding
import app.databinding.TextInputBinding2
import com.google.android.material.textfield.TextInputLayout

// The invite and date rows' views and variables under the names their holder uses.

/** The date row's input layout, whose end icon opens the date picker. */
val TextInputBinding2.textInputLayout: TextInputLayout
    get() = inputLayout

/** The date row's text field. */
val TextInputBinding2.textField: TextView
    get() = input

/** Binds the pending invite the row shows. */
fun ItemDetailBinding.setViewModel(invite: PendingUserInviteViewItem?) = setItem(invite)

/** The line under the invite's status label (when the invite was resent). */
fun ItemDetailBinding.setSubject(subject: String?) = setSubtitle(subject)

/** The invite's state text (waiting for the user or for an admin). */
fun ItemDetailBinding.setTag(tag: String?) = setTitle(tag)

/** The resend button of the invite row. */
val ItemDetailBinding.btnResendInvite: View
    get() = button

/** The withdraw button of the invite row. */
val ItemDetailBinding.btnWithdrawInvite: View
    get() = imageButton

/** Whether the invite may be resent now, as the invite row's resend window sets it. */
var PendingUserInviteViewItem.allowResendState: Boolean
    get() = allowResend
    set(value) {
        allowResend = value
    }
