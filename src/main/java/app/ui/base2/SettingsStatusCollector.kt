/*
 * Collects a flow for the settings fragment, with kind choosing how each value is read. Kind 0
 * treats the value as a UserId and starts a chat with it, while other kinds treat it as a
 * WorkStatus. BUSY and ACTIVE show a five-second snackbar whose action opens the status change and
 * whose callback resets the started flag on dismissal. UNAVAILABLE replaces in
 * UnavailableStatusSetDF, and NONE does nothing.
 */
package app.ui.base2

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.home.UnavailableStatusSetDF
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.users.models.WorkStatus
import app.ui.extensions.action
import app.ui.extensions.chatTargetOf
import app.ui.extensions.styledText
import app.util.replaceFragment
import kotlinx.coroutines.flow.FlowCollector

class SettingsStatusCollector(private val fragment: SettingsFragment, private val kind: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.mainViewModel().startChatWith(chatTargetOf((value as UserId).value), fragment)
            else -> {
                // The when covers all four statuses shown. A value that isn't a WorkStatus fails
                // the cast.
                when (value as WorkStatus) {
                    WorkStatus.BUSY -> {
                        val dismissText = fragment.getString(2132018567)
                        val text = fragment.getString(2132018580)

                        // Snackbar.make accepts a duration in milliseconds, so 5000 keeps the
                        // snackbar up for five seconds.
                        val snackbar = Snackbar.make(fragment.binding().coordinatorLayout, dismissText.styledText(text), 5000)
                        // The kind passed here (1, against 0 for ACTIVE) changes nothing, because
                        // SettingsStatusAction handles both kinds alike.
                        snackbar.action(2132017289, SettingsStatusAction(fragment, value, 1))
                        snackbar.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100642))
                        // If no TextView with this id is found, the line limit is skipped.
                        // Otherwise the text wraps to at most five lines.
                        snackbar.view.findViewById<TextView>(2131363035)?.run {
                            maxLines = 5
                        }
                        snackbar.addCallback(BusyStatusSnackbarCallback(fragment = fragment))
                        snackbar.show()
                    }
                    WorkStatus.UNAVAILABLE -> {
                        // This is skipped whenever the parent manager already holds a fragment
                        // tagged with UnavailableStatusSetDF's simple name.
                        if (fragment.parentFragmentManager.findFragmentByTag(UnavailableStatusSetDF::class.java.simpleName) == null) {
                            fragment.parentFragmentManager.replaceFragment(UnavailableStatusSetDF())
                        }
                    }
                    WorkStatus.ACTIVE -> {
                        val dismissText = fragment.getString(2132018566)
                        val text = fragment.getString(2132018577)

                        val snackbar = Snackbar.make(fragment.binding().coordinatorLayout, dismissText.styledText(text), 5000)
                        snackbar.action(2132017289, SettingsStatusAction(fragment, value, 0))
                        snackbar.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100642))
                        snackbar.view.findViewById<TextView>(2131363035)?.run {
                            maxLines = 5
                        }

                        // The callback is added before show, so it is in place for the snackbar's
                        // whole time on screen.
                        snackbar.addCallback(ActiveStatusSnackbarCallback(fragment = fragment))
                        snackbar.show()
                    }
                    WorkStatus.NONE -> {}
                }
            }
        }

    }
}
