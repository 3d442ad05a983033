/*
 * Performs one of several HomeActivity UI actions, chosen by the actionId fixed at construction,
 * so one class backs many click and callback handlers. The argument p1 is cast only where a branch
 * needs it: action 0 expects a View, the default branch expects an Int escalation count, and the
 * other branches ignore it. Branches show bottom sheets through the fragment manager, start
 * screens through the activity's result launchers so results return to the activity, refresh the
 * view model, or log analytics events. The default branch builds the primary banner and wires its
 * tap back to action 2.
 */
package app.flow.mapping

import androidx.appcompat.content.res.AppCompatResources
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.onClick
import app.util.createNotificationSettingsIntent
import app.util.replaceFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.refresh
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListBottomSheetDF
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteActivity

// Handler for various UI actions
class HomeActionHandler(
    private val activity: HomeActivity, private val actionId: Int,
) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit = with(activity) {
        when (actionId) {
            0 -> {
                p1 as View
                // -1 is passed when no organization is selected, so the switcher always receives
                // an id argument.
                val currentOrgId = mainViewModel.selectedOrganization.value?.id ?: -1
                val dialog = OrganizationListSwitcherBottomSheetDF()
                dialog.arguments = Bundle().apply {
                    putInt("melvedor:bundle-key:current-org-id", currentOrgId)
                }
                supportFragmentManager.replaceFragment(dialog)
            }

            1 -> {
                binding.bannerPrimary.gone(0L)
            }

            2 -> {
                supportFragmentManager.replaceFragment(
                    ActiveEscalationListBottomSheetDF()
                )
            }

            3 -> {
                val intent = Intent(this, PendingInviteActivity::class.java)
                // Started through a result launcher rather than startActivity so the
                // pending-invite screen can report back to the activity.
                activityResultLauncher4.launch(intent)
            }

            4 -> {
                mainViewModel.refresh()
            }

            5 -> {
                // On API 33 and later the POST_NOTIFICATIONS runtime permission is requested;
                // older versions have no such permission, so the notification settings screen
                // opens instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activityResultLauncher5.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    activityResultLauncher3.launch(createNotificationSettingsIntent(activity))
                }
            }

            6 -> {
                analyticsService.analytics.logEvent("status_reverted_dialog_got_it_pressed", null)
            }

            7 -> {
                analyticsService.analytics.logEvent("status_reverted_dialog_review_status_pressed", null)
                mainViewModel.openChangeStatus(null)
            }

            else -> {
                // The count both selects the plural form and fills its format argument, e.g. 1
                // picks the singular text with 1 inserted.
                val escalationCount = p1 as Int
                binding.bannerPrimary.apply {
                    setContent(
                        title = resources.getQuantityString(
                            R.plurals.main_app_locked_banner_description,
                            escalationCount,
                            escalationCount,
                        ),
                        backgroundColor = ContextCompat.getColor(activity, R.color.banner_primary_background),
                        iconBackground = AppCompatResources.getDrawable(activity, R.drawable.banner_icon_circle),
                        iconTint = ContextCompat.getColor(activity, R.color.red),
                    )
                    // Tapping the banner opens the active escalation list
                    onClick(HomeActionHandler(activity, 2))
                }
            }
        }
    }
}
