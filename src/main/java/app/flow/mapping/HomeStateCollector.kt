/*
 * Reacts to values from flows that HomeActivity collects, with the stateType fixed at construction
 * deciding both how value is cast and which UI change follows. Branches select bottom-navigation
 * items, show the PIN lock, raise status prompt dialogs, fill the three banners, show a
 * pending-invites warning, and start the terms and change-status screens through the activity's
 * result launchers. Because emit casts value without checks, each instance must collect a flow of
 * the matching type or the cast throws. Several branches hand later behaviour to new
 * HomeActionHandler, HomeActivityAction or DismissListener instances attached to the UI they show.
 */
package app.flow.mapping

import androidx.core.content.ContextCompat
import androidx.navigation.ui.NavigationUI
import android.content.Intent
import app.analytics.events.ScreenTrackable
import app.core.result.LookupResult
import app.core.result.OptionSome
import app.extensions.onClick
import app.ui.base.DismissListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.HomeActivityAction
import com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyDF
import com.melvedor.drarolio.ui.home.UpdateStatusWhenUnavailableDF
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.tos.TOSActivity
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the state flows observed by [HomeActivity].
 */
class HomeStateCollector(
    private val activity: HomeActivity,
    private val stateType: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any): Unit = with(activity) {
        when (stateType) {
            0 -> {
                value as Int
                // value is read as a bottom-navigation menu item id, and NavigationUI drives
                // navController to that item's destination.
                val menuItem = binding.bottomNavigation.menu.findItem(value)
                NavigationUI.onNavDestinationSelected(menuItem, navController)
            }

            1 -> {
                value as OrganizationId
                pinLockHelper.showPinLockIfNotExempt(value)
            }

            2 -> {
                value as WorkStatus
                // A prompt appears only while statusPromptSuppressed is false, and only for
                // UNAVAILABLE or BUSY; other statuses show nothing.
                if (value == WorkStatus.UNAVAILABLE && !mainViewModel.statusPromptSuppressed.get()) {
                    val unavailableTag = UpdateStatusWhenUnavailableDF::class.java.simpleName
                    // Checking the tag first keeps repeated UNAVAILABLE emissions from stacking
                    // duplicate dialogs; the class simple name serves as the tag.
                    if (supportFragmentManager.findFragmentByTag(unavailableTag) == null) {
                        val df = UpdateStatusWhenUnavailableDF()

                        df.show(supportFragmentManager, unavailableTag)
                    }
                } else if (value == WorkStatus.BUSY && !mainViewModel.statusPromptSuppressed.get()) {
                    val busyTag = UpdateStatusWhenBusyDF::class.java.simpleName
                    if (supportFragmentManager.findFragmentByTag(busyTag) == null) {
                        val busyDF = UpdateStatusWhenBusyDF()
                        busyDF.show(supportFragmentManager, busyTag)
                    }
                }
            }

            3 -> {
                value as Int
                // A zero count hides the secondary banner and clears its click listener, so the
                // hidden banner no longer opens pending invites.
                if (value == 0) {
                    binding.bannerSecondary.gone(0L)
                    binding.bannerSecondary.setOnClickListener(null)
                } else {
                    binding.bannerSecondary.apply {
                        val count = value
                        // count selects the plural form and fills its placeholder, e.g. 3 gives
                        // the plural text with 3 inserted.
                        setContent(
                            title = resources.getQuantityString(
                                R.plurals.home_session_waiting_banner_description,
                                count,
                                count,
                            ),
                            backgroundColor = ContextCompat.getColor(
                                activity,
                                R.color.white,
                            ),
                            iconTint = ContextCompat.getColor(
                                activity,
                                R.color.orange,
                            ),
                        )
                        // Tapping the banner opens the pending invites screen
                        onClick(
                            HomeActionHandler(
                                this@HomeStateCollector.activity,
                                3
                            )
                        )
                    }
                }
            }

            4 -> {
                binding.bannerTertiary.run {
                    // Branches 4 and 5 pass displayDurationMs = 2000, while branch 6 omits it.
                    setContent(
                        title = getString(R.string.home_idle_threshold_next_event_to_be_triggered),
                        backgroundColor = ContextCompat.getColor(
                            activity,
                            R.color.white,
                        ),
                        iconTint = ContextCompat.getColor(
                            activity,
                            R.color.purple_700,
                        ),
                        displayDurationMs = 2000,
                    )
                }
            }

            5 -> {
                binding.bannerTertiary.run {
                    setContent(
                        title = getString(R.string.home_idle_threshold_status_event_triggered),
                        backgroundColor = ContextCompat.getColor(
                            activity,
                            R.color.white,
                        ),
                        iconTint = ContextCompat.getColor(activity, R.color.purple_502),
                        icon = ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_status_info,
                        ),
                        displayDurationMs = 2000,
                    )
                }
            }

            6 -> {
                binding.bannerTertiary.run {
                    setContent(
                        title = getString(R.string.home_idle_threshold_session_event_triggered),
                        backgroundColor = ContextCompat.getColor(
                            activity,
                            R.color.white,
                        ),
                        iconTint = ContextCompat.getColor(
                            activity,
                            R.color.orange,
                        ),
                    )
                }
            }

            7 -> {
                // pendingFlag is set before the dialog shows and guards against later emissions
                // opening a second warning; nothing in this class clears it.
                if (!activity.pendingFlag) {
                    MaterialDialog(/* context = */ activity, /* dialogBehavior = */ ModalDialog).apply {
                        activity.pendingFlag = true
                        // Ties the dialog to the activity's lifecycle.
                        lifecycleOwner(activity)
                        title(res = R.string.home_pending_invites_warning_title)
                        message(res = R.string.home_pending_invites_warning_message)
                        positiveButton(
                            res = R.string.home_pending_invites_warning_action_messages,
                            click = HomeActivityAction(this@HomeStateCollector.activity, 0),
                        )
                        // Neither back nor an outside tap closes the dialog, which leaves the
                        // positive button to close it.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setOnDismissListener(DismissListener(this@HomeStateCollector.activity, 1))
                        show()
                    }
                }
            }

            8 -> {
                value as Int
                val tosIntent =
                    Intent(this, TOSActivity::class.java)
                // value is the organization id, passed as an extra to the terms screen, whose
                // result returns through launcher 2.
                tosIntent.putExtra("melvedor:intent-key:org-id", value)
                activityResultLauncher2.launch(tosIntent)
            }

            else -> {
                // The default branch takes a LookupResult; only an OptionSome adds the screen
                // source extra, and any other case starts the change-status screen without it.
                value as LookupResult<ScreenTrackable>
                val changeStatusIntent = Intent(this, ChangeStatusActivity::class.java)
                if (value is OptionSome<*>) {
                    // The wrapped value is cast again because OptionSome<*> exposes it without its
                    // type argument.
                    val screenSource = (value.value as ScreenTrackable).screenSource
                    changeStatusIntent.putExtra("melvedor:intent-key:screen-source", screenSource)
                }
                activityResultLauncher0.launch(changeStatusIntent)
            }
        }
    }
}
