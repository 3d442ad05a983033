package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/**
 * The two wordings of the conversation screen's escalation dialogs (MessageFragment's
 * showEscalationDialog and showAltEscalationDialog): OFFLINE offers to change the status,
 * UNSAVEDTEXT to cancel.
 */
enum class ChoiceOptions {
    OFFLINE,
    UNSAVEDTEXT;

    companion object {
        /**
         * Hands the results [fragment]'s own sheets (shown in its child fragment manager) send under
         * [requestKey] to [listener], while [fragment] is alive.
         */
        fun setResultHandler(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
            fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment, FragmentResultListener(listener))
    }
}
