/*
 * Runs the review action on the work status snackbars. Every caseIndex logs the press for the
 * snackbar's status and then opens the status review through the main view model, so busy and
 * active snackbars behave the same.
 */
package app.chatlist

import com.melvedor.drarolio.ui.home.chat.analyticsService
import com.melvedor.drarolio.ui.home.chat.openStatusReview
import android.view.View
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.users.models.WorkStatus

/** Review action of the work status snackbars shown by [ChatListStateCollector] */
class StatusSnackbarActionCallback(
    val fragment: ChatListFragment,
    val status: WorkStatus,
    val caseIndex: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when(caseIndex) {
            0 -> {
                // The press is logged before the review opens.
                fragment.analyticsService.logStatusBannerReviewPressed(status)
                fragment.mainViewModel.openStatusReview(fragment)
            }
            else -> {
                fragment.analyticsService.logStatusBannerReviewPressed(status)
                fragment.mainViewModel.openStatusReview(fragment)
            }
        }
    }
}
