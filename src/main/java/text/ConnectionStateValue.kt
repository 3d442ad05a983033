package text

import androidx.annotation.StringRes

/** A connection message for the message screen: the string resource that says why a load failed. */
data class ConnectionStateValue(@StringRes val resId: Int)
