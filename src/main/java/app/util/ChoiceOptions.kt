package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * The two wordings of the conversation screen's escalation dialogs (MessageFragment's
 * showEscalationDialog and showAltEscalationDialog): OFFLINE offers to change the status,
 * UNSAVEDTEXT to cancel.
 */
enum class ChoiceOptions {
    OFFLINE,
    UNSAVEDTEXT;

    companion object {
        /** Hands the results [fragment] receives under [requestKey] to [listener] (androidx setFragmentResultListener). */
        fun setResultHandler(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
            fragment.setFragmentResultListener(requestKey, listener)
    }
}
