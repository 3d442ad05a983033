/*
 * Hosts the notification settings navigation graph in a NavHostFragment and owns the
 * NotificationSettingsVM that its fragments obtain with activityViewModels. onCreate sets a
 * slide-in-from-end enter transition and gives the binding this activity as its lifecycle owner.
 * It sends toolbar navigation clicks to onBackPressed. It then starts two collections through
 * collectWhenStarted, one for navigation destination changes and one for the view model's
 * messages, each handled by its own NotificationSettingsCollector.
 */
package com.melvedor.drarolio.ui.settings.notifications

import activitybase.NotificationSettingsActivityHiltBase
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityNotificationSettingsBinding
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import app.dispatch2.ActivityBindingDelegate
import kotlin.LazyThreadSafetyMode
import app.settings.notifications.NotificationSettingsCollector

class NotificationSettingsActivity : NotificationSettingsActivityHiltBase() {

    /**
     * Created by ActivityBindingDelegate from this layout, which must contain the nav host
     * container.
     */
    internal val binding: ActivityNotificationSettingsBinding by ActivityBindingDelegate(R.layout.activity_notification_settings)
    internal val navHostFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The cast throws if that container does not hold a NavHostFragment.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    }
    private val viewModel: NotificationSettingsVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set up animation
        window.enterTransition = Slide(Gravity.END).apply {
            // 300 ms slide with ease-in and ease-out.
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        window.allowEnterTransitionOverlap = true

        // setup data binding
        binding.lifecycleOwner = this

        // back navigation listener
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Both streams use the same collector type, built with this activity and 0 here and 1
        // below.
        navHostFragment.navController.destinationChangedEvents.collectWhenStarted(
            this,
            NotificationSettingsCollector(this, 0)
        )
        viewModel.messageFlow.collectWhenStarted(
            this,
            NotificationSettingsCollector(this, 1)
        )

    }

}
