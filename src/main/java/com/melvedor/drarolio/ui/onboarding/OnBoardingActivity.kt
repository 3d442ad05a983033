/*
 * Runs a four-page onboarding pager that advances itself every 2000 ms while the activity is
 * resumed. A main-thread handler runs a runnable that steps currentPage and posts itself again,
 * and a page-change callback keeps currentPage in step with swipes. onResume starts that loop and
 * onPause removes it. The sign-up and login buttons share one listener type, told apart by the
 * values 0 and 1. While started, the activity collects maintenance page events and shows each one
 * through the dialog manager.
 */
package com.melvedor.drarolio.ui.onboarding

import app.analytics.events.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityOnBoardingBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActivityBindingDelegate
import kotlinx.coroutines.launch
import app.maintenance.MaintenancePageRepository
import app.ui.onboarding.OnBoardingBaseActivity
import app.ui.onboarding.OnBoardingClickListener
import app.pager.PageAdapter
import viewutils.applyListenerForSystemWindowInsets
import viewutils.onClick
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingActivity : OnBoardingBaseActivity() {
    internal val binding by ActivityBindingDelegate<ActivityOnBoardingBinding>(R.layout.activity_on_boarding)

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var maintenancePageService: MaintenancePageRepository

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var locale: Locale

    val adapter: PageAdapter by lazy {
        PageAdapter(
            this,
            listOf(
                WelcomePageFragment(),
                PageActionsFragment(),
                NewToDraroLioFragment(),
                ForTeamsPageFragment(),
            ),
        )
    }

    var currentPage = 0

    val autoAdvanceInterval = 2000

    internal val handler = Handler(Looper.getMainLooper())

    // Moves to the next page (wrapping around) and schedules itself again
    private val autoAdvanceRunnable: Runnable = Runnable {
        // 3 is the last index of the four pages in adapter, so from page 3 the pager returns to 0
        // and from page 1 it moves to 2; this literal has to follow the page list if pages are
        // added or removed.
        if (currentPage == 3) {
            currentPage = 0
        } else {
            currentPage++
        }
        binding.onboardingPager.setCurrentItem(currentPage, true)
        handler.postDelayed(autoAdvanceRunnable, autoAdvanceInterval.toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing behind the system bars is why the pager pads itself with the top and bottom
        // insets below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.setOnBoardingActivity(this)

        binding.onboardingPager.applyListenerForSystemWindowInsets { view, insets ->
            view.setPadding(0, insets.top, 0, insets.bottom)
        }
        binding.onboardingPager.adapter = adapter
        binding.onboardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes update currentPage, so the next automatic step continues from the page
                // the user chose.
                currentPage = position
            }
        })
        binding.customPageIndicator.setCount(adapter.itemCount)
        binding.onboardingSignUpBtn.onClick(OnBoardingClickListener(this, 0))
        binding.onboardingLoginBtn.onClick(OnBoardingClickListener(this, 1))
        repeatWhenStartedDefault {
            launch {
                maintenancePageService.inputFlow.collect {
                    dialogManager.showMaintenancePage(this@OnBoardingActivity, it)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Removing the pending runnable stops the self-posting loop while the screen is not in
        // front.
        handler.removeCallbacks(autoAdvanceRunnable)
    }

    override fun onResume() {
        super.onResume()

        // onPause removed any earlier post, so only one runnable is pending, and the first step
        // comes one interval after resuming.
        handler.postDelayed(autoAdvanceRunnable, autoAdvanceInterval.toLong())
    }
}
