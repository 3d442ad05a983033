/*
 * Runs the email step of sign-in: it shows privacy and terms links that log analytics when tapped,
 * passes each email edit and the keyboard Done action to the shared SignInVM, and lets the user
 * switch data region through a dialog. Once the view exists, onViewCreated sets up the bindings
 * and listeners and then starts four collectors. Region changes refresh an optional maintenance
 * banner and the Next button, navigation events move to the next screen and log an event, messages
 * show as an error on the email field, and the loading state shows or hides a dialog. All of this
 * goes through binding, so it only works between onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.auth.login

import app.ui.base.DialogManager
import app.analytics.events.AnalyticsEventLogger
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.auth.HiltEmailFragmentBase
import app.util.ClickUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import databinding.RegionPickerBinding
import databinding.SignInBinding
import databinding.ViewAnnouncementBannerBinding
import app.dialog.MaterialDialogStyle
import app.featureflags.FeatureFlags
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.maintenance2.MaintenancePageMessage
import spans.makeClickable
import app.model.SimpleText
import app.model.UiTextUtils
import app.util.CommonUtils

/**
 * The constructor values are only read by this fragment: analytics for link taps, region and
 * navigation, ffs for the Europe choice, logger for the banner, locale for picking the banner
 * language, and alertDialogHelper for the loading dialog.
 */
class SignInEnterEmailFragment(
    val analyticsService: AnalyticsEventLogger,
    val ffs: FeatureFlags,
    val logger: Logger,
    val locale: Locale,
    val alertDialogHelper: DialogManager,
) : HiltEmailFragmentBase() {

    /**
     * Non-null only from onCreateView until onDestroyView; the fragment can outlive its view, so
     * the reference is dropped there.
     */
    private var _binding: SignInBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read outside the view's lifetime, for example
     * from a collector or click handler that runs after onDestroyView.
     */
    internal val binding: SignInBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Scoped to the activity, so every fragment in it that asks the same way gets this same
     * SignInVM and its region, email and events.
     */
    internal val viewModel: SignInVM by activityViewModels()

    /**
     * Built on its first show or dismiss, which needs the fragment attached for requireContext;
     * NONE skips locking because only the main thread touches it.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        alertDialogHelper.createLoadingDialog(requireContext())
    }

    /**
     * One instance per fragment, bound to the banner as its viewModel; the title starts empty and
     * is replaced each time a banner is shown.
     */
    private val bannerState = ExpandableSectionHeader(title = SimpleText(""), true)

    // Inflates the announcement banner on first use and sets it up as a static, non-expandable header.
    private fun getAnnouncementBanner(): ViewAnnouncementBannerBinding {
        val context = requireContext()
        val bannerBinding: ViewAnnouncementBannerBinding
        // A ViewStub can only be inflated once, so setup runs on the first call and later calls
        // just return the existing binding.
        if (!binding.announcementBannerStub.isInflated) {
            binding.announcementBannerStub.viewStub?.inflate()
            bannerBinding = binding.announcementBannerStub.binding as ViewAnnouncementBannerBinding
            // 8 dp becomes the label's top and bottom padding and 16 dp the banner's start and end
            // padding, converted to pixels for this screen's density.
            val tightSpacing = CommonUtils.dpToPx(context, 8)
            val looseSpacing = CommonUtils.dpToPx(context, 16)
            bannerBinding.apply {
                lifecycleOwner = viewLifecycleOwner
                titleView.movementMethod = LinkMovementMethod.getInstance()
                viewModel = bannerState
                root.setPaddingRelative(
                    looseSpacing,
                    root.paddingTop,
                    looseSpacing,
                    root.paddingBottom
                )
                // With no background, no click and no focus, and the expand icon hidden, taps on
                // the header do nothing.
                headerContent.apply {
                    root.background = null
                    root.isClickable = false
                    root.isFocusable = false
                    label.apply {
                        setPaddingRelative(
                            paddingStart,
                            tightSpacing,
                            paddingEnd,
                            tightSpacing
                        )
                        // With no line limit and no ellipsis, long labels wrap in full instead of
                        // being cut off.
                        maxLines = Int.MAX_VALUE
                        ellipsize = null
                    }
                    imvExpandIcon.isVisible = false
                }
            }
        } else {
            // Already inflated, so the stored binding is reused as it is, keeping the earlier
            // setup.
            bannerBinding = binding.announcementBannerStub.binding as ViewAnnouncementBannerBinding
        }
        return bannerBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = SignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the old view after this point.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bound expressions observe with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // One LinkMovementMethod is shared by both texts; without it the clickable spans would not
        // get taps.
        val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()
        val fragmentContext = requireContext()

        binding.privacyText.apply {
            val titleText = getString(R.string.privacy_policy)
            // Only the part of the formatted sentence equal to titleText becomes a link in auxLink
            // color; tapping it logs the privacy event.
            text = getString(R.string.login_privacy_details, titleText).makeClickable(
                clickableSubstr = titleText,
                color = ContextCompat.getColor(fragmentContext, R.color.auxLink),
                onClick = { analyticsService.viewPrivacyPolicy() }
            )
            movementMethod = linkMovementMethod
        }

        binding.termsText.apply {
            val titleText = getString(R.string.terms_and_conditions)
            text = getString(R.string.login_terms_details, titleText).makeClickable(
                clickableSubstr = titleText,
                color = ContextCompat.getColor(fragmentContext, R.color.auxLink),
                onClick = { analyticsService.viewLoginTerms() }
            )
            movementMethod = linkMovementMethod
        }

        binding.emailInput.apply {
            // Done clears focus and starts login, returning true to consume the action; any other
            // action returns false so the default handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus()
                    viewModel.onLoginClicked()
                    true
                } else {
                    false
                }
            }
            // Passes the whole current text after every edit, not just the change.
            doAfterTextChanged { viewModel.onEmailChanged(it.toString()) }
        }

        // A tap on the region line offers the other regions.
        ClickUtils.setOnClick(binding.regionText) { showRegionDialog(viewModel.regionState.value ?: UserRegion.CANADA) }

        // Started last so the collectors find the bindings and listeners already set.
        registerCollectors()
    }

    private fun registerCollectors() {
        // Each launch is its own coroutine, so the four collectors run side by side and none waits
        // for another to finish.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                // For each region emission the steps run in order: banner, then Next button, then
                // the analytics region.
                viewModel.regionState
                    .onEach { _ ->
                        val maintenanceConfig = viewModel.maintenancePageService.getFullMaintenanceConfig()?.takeIf {
                            viewModel.regionState.value in it.regions
                        }
                        val bannerConfig = maintenanceConfig?.login
                        if (bannerConfig != null) {
                            val logParams = mapOf("config" to bannerConfig)
                            logger.log("Showing announcement banner...", logParams)
                            getAnnouncementBanner().apply {
                                if (root.visibility == View.GONE) {
                                    root.visibility = View.VISIBLE
                                }
                                // The qualified this is needed because inside this apply viewModel
                                // means the banner binding's own variable; a true dataStoreState
                                // selects the dark-mode colors.
                                val bannerTextColors = if (this@SignInEnterEmailFragment.viewModel.dataStoreState.value) {
                                    bannerConfig.darkModeTextColors
                                } else {
                                    bannerConfig.defaultTextColors
                                }
                                val bannerMessages = bannerConfig.messages
                                // Picks the message for the device language, e.g. "fr", then the
                                // "en" one, then MaintenancePageMessage.DEFAULT when neither
                                // exists.
                                val bannerMessage = bannerMessages.find { it.language == locale.language }
                                    ?: bannerMessages.find { it.language == "en" }
                                    ?: MaintenancePageMessage.DEFAULT
                                // Color.parseColor throws IllegalArgumentException for text it
                                // cannot parse, which would escape this collector.
                                root.setBackgroundColor(Color.parseColor(bannerTextColors.background))
                                titleView.setTextColor(Color.parseColor(bannerTextColors.text))
                                headerContent.label.setTextColor(Color.parseColor(bannerTextColors.text))
                                bannerState.title = SimpleText(bannerMessage.title.toString())
                                // title is the banner binding's variable and takes the message
                                // contents, while bannerState.title holds the heading.
                                title = bannerMessage.contents
                                // Applies the new values now instead of on the next frame, so the
                                // colors and texts show together.
                                executePendingBindings()
                            }
                        } else if (binding.announcementBannerStub.isInflated) {
                            getAnnouncementBanner().root.visibility = View.GONE
                        }
                    }
                    .onEach { _ ->
                        val maintenanceConfig = viewModel.maintenancePageService.getFullMaintenanceConfig()?.takeIf {
                            viewModel.regionState.value in it.regions
                        }
                        // Next stays off while a login banner applies to the current region and
                        // turns on as soon as none applies.
                        binding.nextButton.isEnabled = maintenanceConfig?.login == null
                    }
                    .collect { region -> analyticsService.setRegion(region) }
            }
            launch {
                viewModel.navigationEventsFlow.collect { event ->
                    when (event) {
                        SignInNavEvent.ToEmailLongAuth ->
                            findNavController().navigate(
                                SignInEnterEmailFragmentDirections.toSignInEnterCode()
                            )

                        SignInNavEvent.SignInWithPassword ->
                            findNavController().navigate(
                                SignInEnterEmailFragmentDirections.toSignInEnterPassword()
                            )

                        is SignInNavEvent.ToSignUpEmail ->
                            findNavController().navigate(
                                SignInEnterEmailFragmentDirections.toSignUpEnterEmail(event.email, null)
                            )

                        is SignInNavEvent.ToSignUpPhone ->
                            findNavController().navigate(
                                SignInEnterEmailFragmentDirections.toSignUpEnterPhone()
                            )
                    }
                    // Logged after every navigation event, sign-up ones included, with the region
                    // code and intendedLogin as they are at that moment.
                    analyticsService.sentLoginCodeEvent(
                        regionCode = viewModel.regionState.value.code,
                        loginMethod = viewModel.intendedLogin
                    )
                }
            }
            launch {
                viewModel.messageEventsFlow
                    .onEach { message ->
                        binding.emailInput.requestFocus()
                        binding.emailInput.error =
                            UiTextUtils.resolveString(message, resources)
                    }
                    .collect()
            }
            launch {
                viewModel.loadingState
                    .collect { isLoading ->
                        if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
                    }
            }
        }
    }

    private fun showRegionDialog(initialRegion: UserRegion) {
        // Tying the dialog to the view lifecycle lets it be dismissed along with the view.
        MaterialDialog(requireContext(), MaterialDialogStyle).show {
            lifecycleOwner(viewLifecycleOwner)
            // No parent and no attach, because customView inserts the root into the dialog itself.
            val dialogBinding = RegionPickerBinding.inflate(requireActivity().layoutInflater, null, false)
            customView(view = dialogBinding.root, scrollable = true)
            // Each branch offers the two regions other than initialRegion, as a primary and a
            // secondary choice.
            when (initialRegion) {
                // These click handlers update the region and dismiss the dialog
                UserRegion.US -> {
                    dialogBinding.apply {
                        primaryChoice.apply {
                            text = getString(R.string.regionUnitedStatesWest)
                            ClickUtils.setOnClick(this) {
                                viewModel.onRegionSelected(UserRegion.CANADA)
                                this@show.dismiss()
                            }
                        }
                        secondaryChoice.apply {
                            text = getString(R.string.regionEurope)
                            ClickUtils.setOnClick(this) {
                                viewModel.onRegionSelected(UserRegion.EU)
                                this@show.dismiss()
                            }
                            // Europe shows only while the "and-europe-data-residency" flag is on;
                            // with it off, only the primary choice is visible here and in the
                            // CANADA branch.
                            isVisible = ffs.isEnabled("and-europe-data-residency")
                        }
                    }
                }

                UserRegion.CANADA -> {
                    dialogBinding.apply {
                        primaryChoice.apply {
                            text = getString(R.string.regionUnitedStates)
                            ClickUtils.setOnClick(this) {
                                viewModel.onRegionSelected(UserRegion.US)
                                this@show.dismiss()
                            }
                        }
                        secondaryChoice.apply {
                            text = getString(R.string.regionEurope)
                            ClickUtils.setOnClick(this) {
                                viewModel.onRegionSelected(UserRegion.EU)
                                this@show.dismiss()
                            }
                            isVisible = ffs.isEnabled("and-europe-data-residency")
                        }
                    }
                }

                UserRegion.EU -> {
                    dialogBinding.apply {
                        primaryChoice.apply {
                            text = getString(R.string.regionUnitedStates)
                            ClickUtils.setOnClick(this) {
                                viewModel.onRegionSelected(UserRegion.US)
                                this@show.dismiss()
                            }
                        }
                        secondaryChoice.apply {
                            text = getString(R.string.regionUnitedStatesWest)
                            ClickUtils.setOnClick(this) {
                                viewModel.onRegionSelected(UserRegion.CANADA)
                                this@show.dismiss()
                            }
                        }
                    }
                }

                // For an unknown region, no region choice gets a click handler; only cancel does anything.
                UserRegion.UNKNOWN__ -> Unit
            }
            // Set after the when, so cancel closes the dialog for every region, UNKNOWN__
            // included.
            ClickUtils.setOnClick(dialogBinding.cancelButton) { this@show.dismiss() }
        }
    }
}
