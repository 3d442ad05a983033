/*
 * Handles fragment results for the old profile screen, with the branch fixed by the kind given at
 * construction. Kind 0 reads an address and an optional call option from the result bundle and
 * hands them to the fragment. Any other kind reads a page-sent flag and shows a snackbar on the
 * activity's root view. On success it is a five-second snackbar showing the send time, with a
 * pages action built from OldProfileClickHandler kind 0. On failure it is a three-second red
 * snackbar.
 */
package app.flow2

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.profile.CallOption
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.users.models.Address
import app.api.errors.DateFormatter
import com.melvedor.drarolio.ui.profile.flow
import app.util.ActivityViews
import androidx.core.content.ContextCompat
import java.time.LocalTime

class OldProfileResultHandler(
    private val fragment: OldProfileFragment,
    private val kind: Int,
) : Function2<String,Bundle,Unit> {
    /**
     * requestKey is not read, so one instance behaves the same whichever key delivered the result.
     */
    override operator fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                val address = result.getParcelable<Address?>("melvedor:bundle-key:address")
                val callOption = result.getParcelable<CallOption?>("melvedor:bundle-key:call-option")
                // A missing address drops the result, even when a call option is present.
                if (address != null) {
                    fragment.onActivityChooserDismissed(
                        address,
                        callOption = callOption,
                    )
                }
            }

            else -> {
                if (result.getBoolean("melvedor:result-key:page-sent")) {
                    // The format string gets the current local time from the fragment's short
                    // 24-hour formatter, stamping when the page went out.
                    val string = fragment.getString(
                        R.string.page_sent_snackbar_format,
                        fragment.formatterH24Short.format(LocalTime.now()),
                    )
                    val view = ActivityViews.rootView(fragment.requireActivity())
                    // Without a root view no snackbar is shown and the outcome is dropped
                    // silently.
                    if (view != null) {
                        val snack = Snackbar.make(
                            view,
                            string,
                            5000,
                        )
                        snack.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.white,
                            ),
                        )
                        // The action also needs a loaded user: a null flow value skips it just as
                        // a shell user does.
                        val value = fragment.viewModel.userHolder.flow.value
                        // Shell users get no action on the snackbar
                        if (value != null && !value.isShell) {
                            DateFormatter.setAction(
                                snack,
                                R.string.action_bar_pages,
                                OldProfileClickHandler(fragment, 0),
                                2,
                            )
                        }
                        snack.show()
                    }
                } else {
                    val view = ActivityViews.rootView(fragment.requireActivity())
                    if (view != null) {
                        val string2 = fragment.getString(R.string.page_failed_snackbar)
                        val snack = Snackbar.make(
                            view,
                            string2,
                            3000,
                        )
                        snack.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.white,
                            ),
                        )
                        // Only the failure snackbar gets a background tint, so the red sets the
                        // error apart from the success snackbar.
                        snack.setBackgroundTint(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.red,
                            ),
                        )
                        snack.show()
                    }
                }
            }
        }
    }
}
