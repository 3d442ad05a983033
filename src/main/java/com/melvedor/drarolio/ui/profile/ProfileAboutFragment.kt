/*
 * Shows the "about" part of a user profile, meaning its contact addresses and profile fields, and
 * turns taps on them into calls, SMS sheets, emails, links, pager messages or chats. The
 * contact-preferences feature flag decides which address list is shown and which adapter exists:
 * the expandable list or the static list. While the view is started, view-model streams feed both
 * lists and drive edit mode, toasts, chat opening and the selection bottom sheet. Row clicks come
 * in through handleAddressClicked or handleCPFClicked and are dispatched by address type or field
 * action. Phone taps open a popup of call options whose clicks lead back into the dial methods.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.bottomsheets.SMSNumberSheet
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import app.chat.member.ActionEmail
import app.chat.member.ActionLink
import app.chat.member.ActionPhone
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import app.chat.member.ViewableProfileField
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import app.analytics.events.AnalyticsEventLogger
import banner.Empty
import banner.Loaded
import app.model.ExecutorHolder
import app.model.parse
import core.resolve
import app.databinding.ProfileFabBinding
import decoration.InsetDividerDecoration
import app.featureflags.FeatureFlags
import app.auth.query.FlowMapper
import app.hilt.fragment2.ChatIntentInitializer
import app.ui.listeners.ClickDispatcher
import logging.ErrorLogger
import option.None
import option.Some
import popup.PopupBinding
import app.flow2.ListSubmitCollector
import app.flow2.ProfileAboutAddressClick
import app.flow2.ProfileAboutFragmentBase
import app.flow2.ProfileAboutPopupClick
import app.flow2.ProfileAboutPopupItemClick
import app.flow2.ProfileAboutResultHandler
import app.flow2.MultiClickListener
import app.flow2.ProfileFlowCollector
import app.flow2.SendPageArgs2
import app.flow2.VisitableListAdapter
import app.flow2.VisitableMultiTypeAdapter
import app.scroll.ScrollListener
import shared.buildParticipants
import shared.listenForResult
import textviews.setDrawableStart
import util.dialExtension
import util.dialNumber
import util.dpToPx
import util.openUrl
import util.sendEmail
import util.setFragmentResultListener
import views.applyTouchFeedback
import views.setOnSafeClickListener
import views.showToast
import visitor.AddressVisitor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.collections.emptyList

class ProfileAboutFragment :
    ProfileAboutFragmentBase() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the binding getter throws IllegalStateException if it is used outside that window, for
     * example from a late callback.
     */
    private var _binding: ProfileFabBinding? = null
    val binding: ProfileFabBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * The class's simple name, used as a prefix and an extra in the dial log messages.
     */
    private val tag = ProfileAboutFragment::class.java.simpleName
    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    val viewModel: ProfileVM by activityViewModels()

    /** The view model the address banner's profile action goes through (the profile's own). */
    val emailAndPhoneViewModel: ProfileVM get() = viewModel

    /**
     * Resolved on first use, which happens only from click paths after the view exists.
     */
    val navController by lazy { findNavController() }
    val scrollListener = ScrollListener(this, 4)

    @Inject lateinit var ffs: FeatureFlags
    @Inject lateinit var visitor: AddressVisitor
    @Inject lateinit var appExecutors: ExecutorHolder
    @Inject lateinit var analyticsService: AnalyticsEventLogger
    @Inject lateinit var dateFormatter: DateTimeFormatter
    @Inject lateinit var logger: ErrorLogger

    /**
     * Only one of listAdapter and expandableListAdapter is assigned in onViewCreated, chosen by
     * the contact-preferences flag. Touching the other one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: VisitableMultiTypeAdapter
    lateinit var expandableListAdapter: VisitableListAdapter
    lateinit var fieldListAdapter: VisitableMultiTypeAdapter

    /**
     * Target angle in degrees for the show-more arrow. toggleExpanded sets it to 0 when collapsed
     * and 180 when expanded.
     */
    var arrowRotation = 0
    val supportPhoneNumber: String
        get() {
            val tm = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The ISO code of the current network is lowercased with a fixed locale so the
            // comparison does not depend on the device language. With no network the code is
            // empty, which falls to the second number.
            val countryCode = tm.networkCountryIso.lowercase(Locale.ENGLISH)
            // Returns the first fixed number only for a "us" network and the second for every
            // other value. This number is shown in the forwarded-call option and is dialed as the
            // mask in dialPhoneNumberMasked.
            return if (countryCode == "us") {
                "+12025550143"
            } else {
                "+16045550178"
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        _binding = ProfileFabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Both recycler views are detached from their adapters and the shared scroll listener
        // before the binding is dropped, so the views no longer keep references to fragment-bound
        // callbacks. Only one list had them attached, and removing a listener that was never added
        // has no effect.
        binding.expandableListParent.adapted.adapter = null
        binding.expandableListParent.adapted.removeOnScrollListener(scrollListener)
        binding.staticProfileListAddresses.adapted.adapter = null
        binding.staticProfileListAddresses.adapted.removeOnScrollListener(scrollListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        binding.root.applyTouchFeedback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding expressions in the layout observe view-model data on the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The two address containers are mutually exclusive. With the flag on, only the expandable
        // list is visible; with it off, only the static list is.
        binding.expandableListParent.root.visibility = if (ffs.isContactPreferencesEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.staticProfileListAddresses.root.visibility = if (ffs.isContactPreferencesEnabled()) {
            View.GONE
        } else View.VISIBLE

        // The adapter built here must match the visible container, because the address collector
        // and toggleExpanded later assume the adapter of the same flag branch exists.
        if (ffs.isContactPreferencesEnabled()) {
            binding.expandableListParent.adapted.run {
                expandableListAdapter =
                    VisitableListAdapter(appExecutors, visitor, ::handleAddressClicked)
                adapter = expandableListAdapter
                val divider = ContextCompat.getDrawable(context, R.drawable.chat_list_item_separator)
                // The divider is inset by 56 dp, converted to pixels for this screen's density.
                val insetDivider = context.dpToPx(56)
                addItemDecoration(InsetDividerDecoration(divider, insetDivider, true, 6))
                addOnScrollListener(scrollListener)
            }
        } else {
            binding.staticProfileListAddresses.adapted.run {
                // Both address adapters route row clicks through the adapted handleAddressClicked
                // reference, which casts the row item to Address.
                listAdapter = VisitableMultiTypeAdapter(appExecutors, visitor, ::handleAddressClicked, 0)
                adapter = listAdapter
                addOnScrollListener(scrollListener)
            }
        }

        // The profile field list always gets its adapter, whatever the flag. Its rows are
        // dispatched through handleCPFClicked.
        binding.expandableListParent.profileFieldsList.run {
            fieldListAdapter = VisitableMultiTypeAdapter(appExecutors, visitor, ::handleCPFClicked, 1)
            adapter = fieldListAdapter
        }

        // Fragment results are handled by ProfileAboutResultHandler instances that get this
        // fragment and a distinct number each.
        setFragmentResultListener("melvedor:result-key:chosen-option", ProfileAboutResultHandler(this, 0))

        listenForResult("melvedor:request-key:send-page", ProfileAboutResultHandler(this, 1))

        // Each header and call button gets its own ProfileAboutAddressClick with this fragment and
        // a distinct number. The safe-click wrapper is used for every one.
        binding.expandableListParent.llExpand.setOnSafeClickListener(ProfileAboutAddressClick(this, 3))
        binding.expandableListParent.btnMessage.setOnSafeClickListener(ProfileAboutAddressClick(this, 4))
        binding.staticProfileListAddresses.profileListCallMobileBtn.root.setOnSafeClickListener(ProfileAboutAddressClick(this, 5))
        binding.staticProfileListAddresses.profileListCallWorkDirectBtn.root.setOnSafeClickListener(ProfileAboutAddressClick(this, 6))
        binding.staticProfileListAddresses.profileListCallWorkOtherBtn.root.setOnSafeClickListener(ProfileAboutAddressClick(this, 7))
        binding.staticProfileListAddresses.profileListCallWorkAltBtn.root.setOnSafeClickListener(ProfileAboutAddressClick(this, 8))

        // Each stream is collected in its own launched coroutine, so a stream that never completes
        // does not hold up the others.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                // The flag is read again here and has to give the same answer as in the setup
                // above, because listAdapter is only initialized when it was false.
                if (ffs.isContactPreferencesEnabled()) {
                    viewModel.addressesFlow.collect(ProfileFlowCollector(this@ProfileAboutFragment, 0))
                } else {
                    viewModel.addressesFlow.collect(ListSubmitCollector(listAdapter, 1))
                }
            }
            launch { viewModel.editModeFlow.collect(ProfileFlowCollector(this@ProfileAboutFragment, 1)) }
            launch { viewModel.uiEvents.collect(ProfileFlowCollector(this@ProfileAboutFragment, 2)) }
            // Each toast event is shown as it arrives. The terminal collect only drives the flow.
            launch { viewModel.toastEventsFlow.onEach(this@ProfileAboutFragment::showToast).collect() }
            // Snackbar events carry a Chat, and each one opens the message screen through
            // openChat.
            launch { viewModel.snackbarEventsFlow.onEach(this@ProfileAboutFragment::openChat).collect() }
            launch {
                viewModel.profileState.collect(
                    FlowMapper(ProfileFlowCollector(this@ProfileAboutFragment, 3), 15)
                )
            }
            launch {
                // collectLatest cancels the handling of an earlier selection when a newer one
                // arrives. An Empty selection hides the bottom sheet. A Loaded selection shows it,
                // resolves its title and subtitle against resources, and sets fresh click
                // listeners on every emission.
                viewModel.selectedItemsState.collectLatest { selection ->
                    when (selection) {
                        is Empty -> {
                            binding.bottomSheet.root.isVisible = false
                        }

                        is Loaded -> with(binding.bottomSheet) {
                            root.isVisible = true
                            title.text = selection.title.resolve(resources)
                            subtitle.text = selection.subtitle.resolve(resources)
                            subtitle.setOnClickListener(MultiClickListener(0, selection, this@ProfileAboutFragment))
                            title.setOnClickListener(ClickDispatcher(this@ProfileAboutFragment, 11))
                        }
                    }
                }
            }
        }
    }

    /**
     * An address row's click as the address lists call it (the row's view, then its address). The
     * defaulted option makes `::handleAddressClicked` an adapted reference, which the list's rows take.
     */
    fun handleAddressClicked(view: View, address: Any?, callOption: CallOption? = null) =
        handleAddressClicked(address as Address, view, callOption)

    /**
     * Dispatches on the address type. DRAROLIO starts a chat. SMS and PHONE show the call-options
     * popup when an anchor view is given. EMAIL opens an email. Both pager types navigate to the
     * send-page screen. UNKNOWN_ does nothing.
     */
    fun handleAddressClicked(
        address: Address,
        mainAction: View? = null,
        callOption: CallOption? = null,) {

        // This event is logged for every address click, before the type is looked at, including
        // UNKNOWN_.
        analyticsService.tracker.trackEvent("profile_additonal_method_option_pressed", null)

        when (address.type) {
            AddressType.DRAROLIO -> messageDrarolio()
            AddressType.SMS -> {
                // A row tap passes its view and gets the options popup. A call with no view goes
                // straight to the SMS number sheet.
                if (mainAction != null) {
                    showContactOptions(address, mainAction)
                } else {
                    analyticsService.tracker.trackEvent("contacts_generic_sms_button_pressed", null)
                    val rawPhoneNumber = address.address
                    // Without a loaded profile the sheet is not shown and nothing else happens.
                    // The sheet's arguments are the profile's id and full name together with the
                    // raw address.
                    val otherUser = viewModel.profileState.value ?: return
                    val userId = otherUser.id
                    val displayName = otherUser.fullName
                    SMSNumberSheet().apply {
                        arguments = Bundle().apply {
                            putString("bundle_user_id", userId)
                            putString("bundle_sms_title", displayName)
                            putString("bundle_sms_number", rawPhoneNumber)
                            putString("bundle_analytic_source", "DrarolioProfileView")
                        }
                    }.show(childFragmentManager, SMSNumberSheet::class.java.simpleName)
                }
            }

            AddressType.PHONE -> {
                when (callOption) {
                    // With no call option and no anchor view, a phone address does nothing.
                    null -> if (mainAction != null) {
                        showContactOptions(address, mainAction)
                    }

                    is CallOption.Show -> {
                        // Show and Hide both dial the plain number. They differ in toggling the
                        // analytics mute state first and in passing mask = true on Hide.
                        analyticsService.mute()
                        dialPhoneNumber(address.address)
                    }

                    is CallOption.Hide -> {
                        analyticsService.unmute()
                        dialPhoneNumber(address.address, mask = true)
                    }

                    is CallOption.Mask -> {
                        // Mask dials through the support number, with this address as the
                        // extension.
                        dialPhoneNumberMasked(address.address)
                    }
                }
            }

            AddressType.EMAIL -> {
                analyticsService.tracker.trackEvent("contacts_generic_email_button_pressed", null)
                openDialer(address.address)
            }

            AddressType.PAGER,
            AddressType.ALPHANUMERIC_PAGER -> {
                // The pager type value is sent as the only analytics extra, under the key
                // "pager_type".
                val type = address.type.type
                val map = mapOf("pager_type" to type)
                analyticsService.tracker.trackEvent("contacts_generic_pager_button_pressed", map)
                sendAddressMessage(address)
            }

            AddressType.UNKNOWN_ -> {}
        }

    }

    /**
     * Thin wrapper over the context's dialNumber. The extension defaults to none and masking
     * defaults to off.
     */
    fun dialPhoneNumber(number: String, extension: String? = null, mask: Boolean = false) {
        requireContext().dialNumber(number, extension, mask)
    }

    fun dialPhoneNumberMasked(number: String) {
        // Dialing is logged both before and after, without the target number, and the result is
        // logged with the mask that was used.
        logger.logWithExtras("[$tag]->dialPhoneNumberMasked: dialing masked number", mapOf("tag" to tag))
        logger.log("[$tag] dialing masked number")
        val mask = supportPhoneNumber
        // Every "+" is removed from the target before it is used as the extension, so "+123" is
        // dialed as "123" after the support number. The call result is logged next to the mask.
        val res = requireContext().dialExtension(mask, number.replace("+", ""))
        logger.logWithExtras("[$tag]->dialPhoneNumberMasked: dial masked", mapOf(
            "success" to res, "mask" to mask))
    }

    /** A profile field row's click as the field list calls it (the row's view, then its field). */
    fun handleCPFClicked(view: View, field: Any?) = handleCPFClicked(field as ViewableProfileField, view)

    /**
     * Phone fields open the call-options popup anchored at the tapped view. Email fields open an
     * email to the address. Link fields open the URL. Any other action type does nothing.
     */
    fun handleCPFClicked(field: ViewableProfileField, mainAction: View) {
        val actionType = field.actionType
        when (actionType) {
            is ActionPhone -> {
                val popupBinding = PopupBinding.inflate(layoutInflater)
                val location = IntArray(2)
                mainAction.getLocationOnScreen(location)
                // The popup spans the full width and wraps its height. It is focusable and is
                // placed at the anchor's screen coordinates with no gravity, so its top-left
                // corner sits on the anchor's top-left.
                val popUpWindow = PopupWindow(
                    popupBinding.root,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true,
                ).apply {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.neutral00)))
                    showAtLocation(mainAction, Gravity.NO_GRAVITY, location[0], location[1])
                }

                // The "always" option is hidden for profile fields, unlike in showContactOptions,
                // where it is wired up.
                popupBinding.profileCallOptionAlwaysWrapper.visibility = View.GONE
                // The forwarded option is only offered for numbers without an extension
                popupBinding.profileCallOptionForwardedPhoneWrapper.visibility = if (ffs.isPhoneNumberMaskingEnabled() && actionType.extension.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                popupBinding.profileCallOptionPrivate.run {
                    text = getString(R.string.profile_call_option_private)
                    setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.call24))
                }
                popupBinding.profileCallOptionNormal.run {
                    text = getString(R.string.profile_call_option_default)
                    setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.call24))
                }
                popupBinding.profileCallOptionForwardedPhone.run {
                    text = getString(R.string.profile_call_option_forwarded_phone, supportPhoneNumber)
                    setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.call24))
                }

                // The private and normal options get the phone action and a distinct number. The
                // forwarded option uses the constructor that takes the popup first and no number.
                popupBinding.profileCallOptionPrivateWrapper.setOnSafeClickListener(
                    ProfileAboutPopupItemClick(this, popUpWindow, actionType, 0)
                )
                popupBinding.profileCallOptionNormalWrapper.setOnSafeClickListener(ProfileAboutPopupItemClick(this, popUpWindow, actionType, 1))
                popupBinding.profileCallOptionForwardedPhoneWrapper.setOnSafeClickListener(ProfileAboutPopupItemClick(popUpWindow, this, actionType))
            }
            is ActionEmail -> {
                openDialer(actionType.email)
            }
            is ActionLink -> {
                requireContext().openUrl(actionType.url)
            }
        }
    }

    /**
     * Builds the same popup as handleCPFClicked but for an address. All four options are wired to
     * the address, each with its own number, and the title row gets the info icon.
     */
    fun showContactOptions(address: Address, mainAction: View) {
        val popupBinding = PopupBinding.inflate(layoutInflater)
        val location = IntArray(2)
        mainAction.getLocationOnScreen(location)
        val popupWindow = PopupWindow(
            popupBinding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.neutral00)))
            showAtLocation(mainAction, Gravity.NO_GRAVITY, location[0], location[1])
        }

        // Here the forwarded option depends only on the masking flag. There is no extension check,
        // since an Address carries none in this code.
        popupBinding.profileCallOptionForwardedPhoneWrapper.visibility = if (ffs.isPhoneNumberMaskingEnabled()) View.VISIBLE else View.GONE

        popupBinding.profileCallOptions.text = getString(R.string.profile_call_options_title)
        popupBinding.profileCallOptions.setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.info24))

        popupBinding.profileCallOptionPrivate.text = getString(R.string.profile_call_option_private)
        popupBinding.profileCallOptionPrivate.setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.call24))

        popupBinding.profileCallOptionNormal.text = getString(R.string.profile_call_option_default)
        popupBinding.profileCallOptionNormal.setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.call24))

        popupBinding.profileCallOptionForwardedPhone.text = getString(R.string.profile_call_option_forwarded_phone, supportPhoneNumber)
        popupBinding.profileCallOptionForwardedPhone.setDrawableStart(ContextCompat.getDrawable(requireActivity(), R.drawable.call24))

        popupBinding.profileCallOptionAlwaysWrapper.setOnSafeClickListener(ProfileAboutPopupClick(this, popupWindow, address, 0))
        popupBinding.profileCallOptionPrivateWrapper.setOnSafeClickListener(ProfileAboutPopupClick(this, popupWindow, address, 1))
        popupBinding.profileCallOptionNormalWrapper.setOnSafeClickListener(ProfileAboutPopupClick(this, popupWindow, address, 2))
        popupBinding.profileCallOptionForwardedPhoneWrapper.setOnSafeClickListener(ProfileAboutPopupClick(popupWindow, this, address, 3))
    }

    /**
     * Filters the loaded profile's addresses, where a missing profile counts as no addresses. With
     * no match nothing happens. With exactly one match onPicked gets it directly. With two or
     * more, the matches go to a chooser bottom sheet and onPicked is not called here.
     */
    fun pickAddress(
        predicate: (Address) -> Boolean,
        onPicked: (Address) -> Unit) {
        val addresses = viewModel.profileState.value?.addresses ?: emptyList()
        val selected = addresses.filter(predicate)
        when (selected.size) {
            0 -> {}
            1 -> onPicked(selected.first())
            else -> {
                val tag = ChooseContactOptionBottomSheetDF::class.java.simpleName
                val dialog = ChooseContactOptionBottomSheetDF().apply {
                    arguments = Bundle().apply {
                        // The matches are copied into an ArrayList because the bundle API takes
                        // that type, which means Address has to be Parcelable.
                        putParcelableArrayList("melvedor:bundle-key:contact-options", ArrayList(selected))
                    }
                }
                dialog.show(childFragmentManager, tag)
            }
        }
    }

    fun sendAddressMessage(address: Address) {
        val profile = viewModel.profileState.value
        // The pair of parsed id and profile exists only when a profile is loaded and its id parses
        // as a UserId. Otherwise navigation is skipped without any message.
        val userOption = if (profile == null) {
            None
        } else {
            when (val parsedId = UserId.parse(profile.id)) {
                is None -> None
                is Some -> Some(parsedId.value to profile)
            }
        }

        if (userOption is Some) {
            val (id, user) = userOption.value
            val userName = user.fullName
            navController.navigate(SendPageArgs2(userName, address, id))
        }
    }

    /**
     * Despite its name, this opens an email to the given address through the context's sendEmail.
     */
    fun openDialer(email: String) {
        requireContext().sendEmail(email)
    }

    fun openChat(chat: Chat) {
        // The initializer fills the message activity's intent from the chat before it is started.
        val initializer = ChatIntentInitializer(chat, 3)
        val intent = Intent(requireContext(), MessageActivity::class.java)
        initializer.invoke(intent)
        startActivity(intent, null)
    }

    fun messageDrarolio() {
        analyticsService.tracker.trackEvent("profile_message_on_Drarolio_button_pressed", null)
        // A missing current user maps to -1, so it takes the toast branch, the same as an id equal
        // to -1.
        if ((viewModel.currentUserFlow.value?.id ?: -1) == -1) {
            showToast(R.string.profile_toast_chat_create_will_load_later)
        } else {
            // With no loaded profile, no chat is started. Otherwise the view model starts a chat
            // with participants built from the profile's id.
            val user = viewModel.profileState.value ?: return
            viewModel.startChatWith(buildParticipants(user.id))
        }
    }

    /** Shows the contact-preferences block (the expandable address list and the profile's fields). */
    fun showContactPreferences() {
        binding.expandableListParent.root.isVisible = true
    }

    fun toggleExpanded() {
        // The adapter's emptyPlaceholder flag is flipped and then used as the expanded state. When
        // it is true, the arrow turns to 180 and the button reads show-less. When it is false, the
        // arrow goes back to 0 and the button reads show-more. This needs expandableListAdapter,
        // so the flag has to be on.
        with(expandableListAdapter) { emptyPlaceholder = !emptyPlaceholder }

        // The event name describes the tap that led to the new state. Becoming collapsed logs
        // show-less; becoming expanded logs show-more.
        val newText = when (expandableListAdapter.emptyPlaceholder) {
            false -> {
                arrowRotation = 0
                analyticsService.tracker.trackEvent("profile_show_less_button_pressed", null)
                getString(R.string.profile_button_show_more)
            }

            true -> {
                arrowRotation = 180
                analyticsService.tracker.trackEvent("profile_show_more_button_pressed", null)
                getString(R.string.profile_button_show_less)
            }
        }

        with(binding.expandableListParent) {
            buttonToggleShowMore.text = newText
            // The arrow animates over 500 ms to the angle just chosen. Repeated taps restart the
            // animation from wherever the arrow currently is.
            profileListToggleArrow.animate()
                .rotation(arrowRotation.toFloat())
                .setDuration(500)
                .start()
            // The list is asked to lay out again so it picks up the new adapter state.
            adapted.requestLayout()
        }
    }
}
