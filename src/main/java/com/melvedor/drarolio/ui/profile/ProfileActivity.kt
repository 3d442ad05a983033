/*
 * Hosts the profile navigation flow: it creates an activity-scoped ProfileVM, binds it to the
 * layout, and chooses which navigation graph and start destination to load. A feature flag picks
 * between the current and legacy graphs. With the current graph, the edit-mode intent extra
 * decides whether the flow opens on the profile form, phone validation or email validation. The
 * value of recipientIdLazy is passed as the graph argument and is finally written to the view
 * model's queryState. Destination changes are collected while the activity is started, and toolbar
 * navigation clicks go to ProfileToolbarUpClickListener.
 */
package com.melvedor.drarolio.ui.profile

import app.analytics.events.ScreenTrackable
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.ScreenTrackingActivity
import app.ui.onboarding.ActionCollector
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityProfileBinding
import com.melvedor.drarolio.ui.common.ProfileEditMode
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import app.dispatch2.ActivityBindingDelegate
import app.ui.base.DialogManager
import javax.inject.Inject
import logging.Logger as Logger2
import app.flow2.ProfileArgumentProvider

@dagger.hilt.android.AndroidEntryPoint
class ProfileActivity : ScreenTrackingActivity(), ScreenTrackable {
    override val screenName = "DrarolioProfileView"

    internal val binding: ActivityProfileBinding by ActivityBindingDelegate(R.layout.activity_profile)

    /**
     * Both lazies skip synchronization, so they must be read from one thread only, as onCreate
     * does on the main thread.
     */
    private val navHostLazy = lazy(LazyThreadSafetyMode.NONE, ProfileArgumentProvider(this, 0))
    private val recipientIdLazy = lazy(LazyThreadSafetyMode.NONE, ProfileArgumentProvider(this, 1))

    /**
     * Scoped to this activity's ViewModelStore, so the instance survives configuration changes; it
     * is created on the first read of value.
     */
    val viewModelLazy: ViewModelLazy<ProfileVM> = ViewModelLazy<ProfileVM>(
        ProfileVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var injectedHelper: DialogManager

    @Inject
    lateinit var featureHelper: Logger2

    /**
     * Throws ClassCastException if the provided value is not a NavHostFragment.
     */
    val navController: NavController get() = (navHostLazy.value as NavHostFragment).navController

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val window: Window = window
        // Slides the window in from the end edge over 300 ms; overlap lets it start without
        // waiting for the previous exit transition.
        val slide = android.transition.Slide()
        slide.slideEdge = android.view.Gravity.END
        slide.setDuration(300)
        slide.setInterpolator(android.view.animation.AccelerateDecelerateInterpolator())
        window.enterTransition = slide
        window.allowEnterTransitionOverlap = true

        // The lifecycle owner must be set so that LiveData bound in the layout updates; reading
        // value here creates the view model.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModelLazy.value)

        binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbarLayout.toolbar.elevation = 0f
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The cast throws if the provided recipient value is not a String, and this happens before
        // any graph is set.
        val args = bundleOf(
            ARG_RECIPIENT_ID to recipientIdLazy.value as String
        )

        if (viewModelLazy.value.featureFlags.isEnabled("and-profile-notes-feature")) {
            val graph = navController.navInflater
                .inflate(R.navigation.profile_nav_graph)

            // A missing extra yields null, which falls into the else branch and keeps the graph's
            // own start destination.
            val mode = intent.getParcelableExtra<ProfileEditMode>("melvedor:intent-key:edit-mode")
            when (mode) {
                is ProfileEditMode.EditProfile -> {
                    graph.setStartDestination(R.id.profile_fragment)
                    navController.setGraph(graph, args)
                }
                is ProfileEditMode.AddPhone -> {
                    // Phone and email modes pass only the intro texts and a destination, not the
                    // recipient id.
                    val phoneArgs = bundleOf(
                        "title" to getString(R.string.validate_phone_intro_title),
                        "subtitle" to getString(R.string.validate_phone_intro_subtitle),
                        "destination" to PhoneValidationDestination.VisibilityFromDifferentActivity
                    )
                    graph.setStartDestination(R.id.phone_validation_fragment)
                    navController.setGraph(graph, phoneArgs)
                }
                is ProfileEditMode.AddEmail -> {
                    val emailArgs = bundleOf(
                        "title" to getString(R.string.validate_email_intro_title),
                        "subtitle" to getString(R.string.validate_email_intro_subtitle),
                        "destination" to EmailValidationDestination.VisibilityFromDifferentActivity
                    )
                    graph.setStartDestination(R.id.email_validation_fragment)
                    navController.setGraph(graph, emailArgs)
                }
                else ->
                    navController.setGraph(graph, args)
            }
        } else {
            navController.setGraph(
                navController.navInflater
                    .inflate(R.navigation.legacy_profile_nav_graph),
                args
            )
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(ProfileToolbarUpClickListener(this))

        collectWhenStarted(
            navController.destinationChangedEvents,
            this,
            ActionCollector(this, 11)
        )

        // Written last, after the graph is set and the collector is registered.
        viewModelLazy.value.queryState.value = recipientIdLazy.value as String
    }

    companion object {
        const val ARG_RECIPIENT_ID = "melvedor:bundle-key:recipient-id"
    }
}
