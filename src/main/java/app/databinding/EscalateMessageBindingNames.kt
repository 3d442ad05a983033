package app.databinding

import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton

// The escalate-message dialog's base binding, included banner and views under the names EscalateMessageBinding2 uses.

/** The base binding of fragment_escalate_message (EscalateMessageBinding). */
typealias EscalateMessageBaseBinding = EscalateMessageBinding

/** The submit button. */
val EscalateMessageBinding.departmentalEscButton: MaterialButton
    get() = sendButton

/** The departmental option. */
val EscalateMessageBinding.departmentalEscRadio: RadioButton
    get() = option1Radio

/** The personal option. */
val EscalateMessageBinding.personalEscRadio: RadioButton
    get() = option2Radio

/** The "escalate to" line. */
val EscalateMessageBinding.escMessageDialog: TextView
    get() = messageText

/** The included banner showing the message. */
val EscalateMessageBinding.optionsBinding: CardTitleBinding
    get() = titleLayout

/** Shows [message] as the banner's text (its title variable). */
fun CardTitleBinding.setTemplate(message: String?) = setTitle(message)
