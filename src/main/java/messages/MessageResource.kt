package messages

import androidx.annotation.StringRes

/**
 * A message for the user given as a string resource, resolved by the screen that shows it.
 */
data class MessageResource(@StringRes val resId: Int)
