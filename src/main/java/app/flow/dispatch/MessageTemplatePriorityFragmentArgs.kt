/*
 * Rebuilds the priority selector's navigation argument from a Bundle, falling back to
 * MessagePriority.DEFAULT when the "priority" key is absent.
 */
package app.flow.dispatch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.chat.message.models.MessagePriority
import java.io.Serializable

data class MessageTemplatePriorityFragmentArgs(
    val priority: MessagePriority,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageTemplatePriorityFragmentArgs {
            // Points the bundle at this class's loader so the stored priority value can be
            // resolved when it is read back.
            bundle.classLoader = MessageTemplatePriorityFragmentArgs::class.java.classLoader
            val priority = if (bundle.containsKey("priority")) {
                // Rejects a priority type that a Bundle cannot carry; an enum type passes, since
                // Java enums are Serializable.
                if (!Parcelable::class.java.isAssignableFrom(MessagePriority::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MessagePriority::class.java)
                ) {
                    throw UnsupportedOperationException(
                        MessagePriority::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null throws rather than defaulting; only a
                // missing key yields DEFAULT.
                bundle["priority"] as MessagePriority?
                    ?: throw IllegalArgumentException(
                        "Argument \"priority\" is marked as non-null but was passed a null value.",
                    )
            } else {
                MessagePriority.DEFAULT
            }
            return MessageTemplatePriorityFragmentArgs(priority = priority)
        }
    }
}
