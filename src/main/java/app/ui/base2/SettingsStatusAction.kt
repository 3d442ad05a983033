/*
 * Click action for a status snackbar. It logs that the status banner review was pressed, together
 * with the status, then opens the status change through the view model. Kind 0 and every other
 * kind do exactly the same.
 */
package app.ui.base2

import android.view.View
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.users.models.WorkStatus

class SettingsStatusAction(private val fragment: SettingsFragment, private val status: WorkStatus, private val kind: Int): Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.analyticsService.logStatusBannerReviewPressed(status)
                fragment.mainViewModel().openChangeStatus(fragment)
            }
            else -> {
                fragment.analyticsService.logStatusBannerReviewPressed(status)
                fragment.mainViewModel().openChangeStatus(fragment)
            }
        }
    }
}
