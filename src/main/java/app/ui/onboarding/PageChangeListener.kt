/*
 * Reacts to ViewPager2 page changes for one of two screens, chosen by type. Type 0 updates an
 * onboarding activity's indicator, current page and tour image, and any other type logs a profile
 * tab analytics event. onPageScrolled turns the first settled scroll into a selection of page 0,
 * just once, guarded by pendingSelection.
 */
package app.ui.onboarding

import androidx.viewpager2.widget.ViewPager2
import app.analytics.events.tracker
import app.tour.OnBoardingPage
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.profile.ProfileFragment
import com.melvedor.drarolio.ui.profile.ProfilePage
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.utils.extensions.orFalse

class PageChangeListener(
    val target: Any?,
    val type: Int
) : ViewPager2.OnPageChangeCallback() {

    /**
     * True until the first settled scroll; after that, the forced selection of page 0 never
     * repeats.
     */
    var pendingSelection : Boolean = true

    private fun dispatchScrollIdle(position: Int) {
    }

    private fun dispatchPageSettled(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (this.type) {
            0 -> {
                // Zero offset and zero pixels mean the pager rests on a page; the forced index is
                // 0 whatever position reports. Both type branches behave alike.
                if (this.pendingSelection && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    onPageSelected(0)
                    this.pendingSelection = false
                }
            }
            else -> {
                if (this.pendingSelection && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    onPageSelected(0)
                    this.pendingSelection = false
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (this.type) {
            0 -> {
                val onBoardingActivity: OnBoardingActivity = this.target as OnBoardingActivity
                onBoardingActivity.binding.pageIndicatorView.setSelection(position)
                onBoardingActivity.currentPage = position
                val binding = onBoardingActivity.binding
                // position indexes OnBoardingPage.pages directly, so it must be below that list's
                // size.
                binding.tourImage.setImageResource(OnBoardingPage.pages[position].imageRes)
            }
            else -> {
                // The tab comes from ProfilePage.PAGES by position, and its ordinal picks the
                // event; target must be a ProfileFragment.
                val profilePage: ProfilePage = ProfilePage.PAGES[position]
                val profileFragment: ProfileFragment = this.target as ProfileFragment
                when (profilePage.ordinal) {
                    0 -> {
                        val value: User? = (profileFragment.profileViewModel as ProfileVM).profileState.value
                        // Logs only when viewing another user; nothing is logged for one's own
                        // profile or while the state is null.
                        if (value != null && !value.isSelf) {
                            profileFragment.analyticsService.tracker.logEvent("contact_about_tab_pressed", null)
                        }
                    }
                    1 -> {
                        val value: User? = (profileFragment.profileViewModel as ProfileVM).profileState.value
                        // A null user counts as not self through orFalse, so it logs the contact
                        // event.
                        if ((value?.isSelf).orFalse()) {
                            profileFragment.analyticsService.tracker.logEvent("profile_my_notes_tab_pressed", null)
                        } else {
                            profileFragment.analyticsService.tracker.logEvent("contact_notes_tab_pressed", null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
