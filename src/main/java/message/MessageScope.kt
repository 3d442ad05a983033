package message

import android.widget.TextView
import com.afollestad.materialdialogs.message.DialogMessageSettings

/**
 * The receiver of a dialog's message block.
 */
typealias MessageScope = DialogMessageSettings

/**
 * The text view that shows the dialog's message.
 */
val MessageScope.messageView: TextView
    get() = messageTextView
