/*
 * Shows a profile's address list and header rows, with the header rows bound to the
 * activity-scoped ProfileVM. It routes each address tap by the address type's ordinal to paging,
 * calling, SMS, email or chat. onCreateView creates the binding and onViewCreated then wires the
 * list adapter, result listeners, row clicks and flow collectors. onDestroyView tears these down.
 * The binding is valid only between those two callbacks. listAdapter is assigned in onViewCreated
 * before the address collector submits to it. Calls go out unmasked, hidden or masked through a
 * support number chosen from the network country.
 */
package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.hilt.fragment2.ChatIntentInitializer
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.ui.bottomsheets.SMSNumberSheet
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.ProfileContentBinding
import app.featureflags.FeatureFlags
import helpers.chatParticipantsOf
import helpers.setResultListener
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.model.ExecutorHolder
import popupbindings.PopupAddressOptionsBinding
import app.flow2.AddressPopupClickListener
import app.flow2.ListSubmitCollector
import app.flow2.OldProfileClickHandler
import app.flow2.OldProfileFragmentBase
import app.flow2.OldProfileResultHandler
import app.flow2.ToSendPageDest
import app.flow2.VisitableMultiTypeAdapter
import app.core.result.OptionSome
import app.model.parse
import arrow.core.Some
import app.scroll.ScrollListener
import textviews.setDrawableStart
import app.util.CommonUtils
import util.listenForFragmentResult
import viewutils.enableFragmentImages
import viewutils.setSafeOnClickListener
import viewutils.showToast
import app.visitor.InviteVisitor

/**
 * Dependencies arrive through the injected constructor, so the fragment has to be created by a
 * factory that can supply them rather than by the default no-argument path.
 */
class OldProfileFragment @Inject constructor(
    private val appExecutors: ExecutorHolder,
    private val visitor: InviteVisitor,
    internal val analyticsService: AnalyticsEventLogger,
    internal val formatterH24Short: DateTimeFormatter,
    private val logger: Logger,
    private val ffs: FeatureFlags,
) : OldProfileFragmentBase() {

    private var _binding: ProfileContentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window fails
     * in checkNotNull with an IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Scoped to the host activity, so this fragment shares one ProfileVM instance with its
     * activity and the activity's other fragments, and profile state outlives this view.
     */
    internal val viewModel: ProfileVM by activityViewModels()
    /**
     * Lazy, so findNavController runs on first use, after the fragment is attached, not at
     * construction.
     */
    private val navController: NavController by lazy { findNavController() }

    private val tag: String = "OldProfileFragment"
    /**
     * Rebuilt on every onViewCreated, so each new view gets a fresh adapter.
     */
    private lateinit var listAdapter: VisitableMultiTypeAdapter

    /**
     * Kept as one instance so onDestroyView removes exactly the listener that onViewCreated added.
     */
    private val scrollListener: ScrollListener = ScrollListener(this, 3)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProfileContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter and listener before dropping the binding keeps the list from
        // holding them past the view's lifetime.
        binding.list.adapter = null
        binding.list.removeOnScrollListener(scrollListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        binding.root.enableFragmentImages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A lifecycle owner lets binding expressions that observe the view model update only
            // while the view is alive; the qualified this is needed because inside apply the bare
            // name refers to the binding's own property.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OldProfileFragment.viewModel
        }.also { binding ->
            listAdapter = VisitableMultiTypeAdapter(appExecutors, visitor, ::handleAddressClicked, 0)
            binding.list.apply {
                adapter = listAdapter
                addOnScrollListener(scrollListener)
            }
        }

        // Two result channels share one handler class, told apart by the integer passed to it.
        listenForFragmentResult(
            "melvedor:result-key:chosen-option",
            OldProfileResultHandler(this@OldProfileFragment, 0),
        )
        setResultListener(
            "melvedor:request-key:send-page",
            OldProfileResultHandler(this@OldProfileFragment, 1),
        )

        // Each header row gets its own OldProfileClickHandler, distinguished only by the integer
        // argument.
        binding.firstRow.root.setSafeOnClickListener(
            OldProfileClickHandler(this@OldProfileFragment, 3),
        )

        binding.fourthRow.root.setSafeOnClickListener(
            OldProfileClickHandler(this@OldProfileFragment, 4),
        )

        binding.thirdRow.root.setSafeOnClickListener(
            OldProfileClickHandler(this@OldProfileFragment, 5),
        )

        binding.secondRow.root.setSafeOnClickListener(
            OldProfileClickHandler(this@OldProfileFragment, 6),
        )

        // Each collector runs in its own launch so one suspended collect never blocks the others,
        // and all are bound to the view lifecycle rather than the fragment's.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            launch {
                // Every emitted address list is handed to listAdapter through ListSubmitCollector.
                viewModel.addressesFlow.collect(
                    ListSubmitCollector(listAdapter, 0)
                )
            }

            launch {
                viewModel.errorEventsFlow.collect {
                    // Navigation arguments with no verified address set
                    val args = Bundle()
                    // The null "verifiedAddress" goes in with whichever put call matches
                    // VerifiedAddress's type; if it is neither Parcelable nor Serializable the key
                    // is simply absent.
                    if (Parcelable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
                        args.putParcelable("verifiedAddress", null)
                    } else if (Serializable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
                        args.putSerializable("verifiedAddress", null)
                    }
                    // Navigates by a raw destination id with no NavOptions.
                    navController.navigate(2131363202, args, null)
                }
            }

            launch {
                // The emitted value is ignored; every event opens the legacy edit-profile screen.
                viewModel.navigationEventsFlow.collect { navController.navigate(R.id.action_to_legacy_edit_profile) }
            }

            launch {
                viewModel.toastEventsFlow.collect {
                    showToast(it)
                }
            }

            launch {
                // Each emitted chat opens MessageActivity, and ChatIntentInitializer fills in the
                // intent before it starts.
                viewModel.snackbarEventsFlow.collect { chat ->
                    startActivity(Intent(
                        requireContext(),
                        MessageActivity::class.java
                    ).also {
                        ChatIntentInitializer(chat, 2).invoke(it)
                    })
                }
            }
        }
    }

    /**
     * With no loaded profile the list is empty and nothing happens. Exactly one match calls
     * onPicked directly. Two or more matches open ChooseContactOptionBottomSheetDF with all of
     * them, and onPicked is not called on that path.
     */
    fun pickAddress(filter: (Address) -> Boolean, onPicked: ((Address) -> Unit)) {
        viewModel.currentProfile.value?.addresses
            .orEmpty()
            .filter(filter)
            .also { addresses ->
                when (addresses.size) {
                    1 -> onPicked(addresses.first())
                    0 -> {}
                    else -> {
                        val dialogTag = ChooseContactOptionBottomSheetDF::class.java.simpleName
                        ChooseContactOptionBottomSheetDF().apply {
                            arguments = Bundle().apply {
                                // Copied into an ArrayList because putParcelableArrayList only
                                // accepts that type.
                                putParcelableArrayList(
                                    "melvedor:bundle-key:contact-options",
                                    ArrayList(addresses)
                                )
                            }
                        }.show(childFragmentManager, dialogTag)
                    }
                }
            }
    }

    fun getSupportPhoneNumber(): String {
        // Uses the country of the registered network and lowercases it with the English locale, so
        // device language can't alter the comparison.
        val localeCountryIso =
            (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .networkCountryIso
                .lowercase(Locale.ENGLISH)

        // Example: an ISO of "US" becomes "us" and selects the first number; "ca" or an empty
        // string selects the second.
        return if (localeCountryIso == "us") {
            "+12065550100"
        } else {
            "+16045550100"
        }
    }

    fun sendPage(address: Address) {
        // Without a loaded profile the page request is dropped silently.
        val user = viewModel.currentProfile.value ?: return
        val parsedId = UserId.parse(user.id)
        // An id that UserId.parse can't turn into Some also ends here without navigating.
        if (parsedId is Some) {
            val userId = parsedId.value
            navController.navigate(
                ToSendPageDest(
                    user.fullName,
                    address,
                    userId,
                    null,
                )
            )
        }
    }

    /**
     * An address row's click as the address list calls it (the row's view, then its address). The
     * defaulted option makes `::handleAddressClicked` an adapted reference, which the list's rows take.
     */
    fun handleAddressClicked(view: View, address: Any?, callOption: CallOption? = null) =
        handleAddressClicked(address as Address, view, callOption)

    /**
     * Every address type maps to one action by ordinal, so reordering AddressType would silently
     * reroute clicks.
     */
    fun handleAddressClicked(address: Address, view: View? = null, callOption: CallOption? = null) {
        // Branches follow the declaration order of AddressType
        when (address.type.ordinal) {
            0 -> onSendPageClicked()
            1 -> {
                // With no call option, a tap that came with a view opens the option popup anchored
                // at it; with no view it does nothing.
                if (callOption == null) {
                    if (view != null) {
                        showAddressOptions(address, view)
                    }
                } else if (callOption is CallOption.Show) {
                    // Show and Hide both dial the address directly and differ only in the boolean
                    // passed to dialPhoneNumberWithDefaults and in the analytics event logged.
                    analyticsService.logHandoffCallUnmasked()
                    CommonUtils.dialPhoneNumberWithDefaults(
                        requireContext(),
                        address.address,
                        false,
                        2
                    )
                } else if (callOption is CallOption.Hide) {
                    analyticsService.logHandoffCallMasked()
                    CommonUtils.dialPhoneNumberWithDefaults(
                        requireContext(),
                        address.address,
                        true,
                        2
                    )
                } else {
                    // Any other CallOption dials through the support number instead.
                    dialPhoneNumberMasked(address.address)
                }
            }
            2 -> {
                analyticsService.tracker.logEvent("contacts_generic_sms_button_pressed", null)
                val number = address.address
                // The SMS sheet opens only when a profile is loaded and carries its id, name, the
                // number and a fixed analytics source.
                viewModel.currentProfile.value?.let {
                    SMSNumberSheet().apply {
                        arguments = bundleOf(
                            "bundle_user_id" to it.id,
                            "bundle_sms_title" to it.fullName,
                            "bundle_sms_number" to number,
                            "bundle_analytic_source" to "DrarolioProfileView"
                        )
                    }.show(childFragmentManager, SMSNumberSheet::class.java.simpleName)
                }
            }
            3 -> {
                analyticsService.tracker.logEvent("contacts_generic_email_button_pressed", null)
                CommonUtils.sendEmail(requireContext(), address.address)
            }
            // Ordinals 4 and 5 share one path: the event is tagged with the type's own string
            // before sendPage runs.
            4, 5 -> {
                val params = mapOf(
                    "pager_type" to address.type.type
                )

                analyticsService.tracker.logEvent("contacts_generic_pager_button_pressed", params)

                sendPage(address)
            }
            6 -> {
            }
        }
    }

    /**
     * Opens a full-width popup whose top-left sits at the clicked view's screen position. Its
     * three visible entries each dismiss through a listener that holds the popup and the address.
     */
    fun showAddressOptions(address: Address, view: View) {
        val popupBinding = PopupAddressOptionsBinding.inflate(layoutInflater)
        val coordinates = IntArray(2).also { view.getLocationOnScreen(it) }

        val popupView =
            popupBinding.root as LinearLayout

        // The final true makes the popup focusable, so it takes input ahead of the fragment while
        // shown.
        val popupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.black_25))
            )
            showAtLocation(view, Gravity.NO_GRAVITY, coordinates[0], coordinates[1])
        }

        // The first entry is always hidden, and the masked-call entry appears only when
        // phone-number masking is enabled.
        popupBinding.containerItem1.isVisible = false

        popupBinding.containerItem4.isVisible = ffs.isPhoneNumberMaskingEnabled()

        val text2 = getString(R.string.old__phone_call_option_appear)
        popupBinding.tvItem2.apply {
            this.text = text2
            setDrawableStart(ContextCompat.getDrawable(requireActivity(), 2131231289))
        }

        val text3 = getString(R.string.old__phone_call_option_hide)
        popupBinding.tvItem3.apply {
            this.text = text3
            setDrawableStart(ContextCompat.getDrawable(requireActivity(), 2131231289))
        }

        // The masked-call label shows the same support number that dialPhoneNumberMasked will
        // dial.
        val text4 = getString(R.string.old__phone_call_masked_option, getSupportPhoneNumber())
        popupBinding.tvItem4.apply {
            this.text = text4
            setDrawableStart(ContextCompat.getDrawable(requireActivity(), 2131231289))
        }

        popupBinding.containerItem2.setSafeOnClickListener(
            AddressPopupClickListener(this, popupWindow, address, 0)
        )

        popupBinding.containerItem3.setSafeOnClickListener(
            AddressPopupClickListener(this, popupWindow, address, 1)
        )

        // The masked-call entry uses a different AddressPopupClickListener constructor, with the
        // popup passed first.
        popupBinding.containerItem4.setSafeOnClickListener(
            AddressPopupClickListener(popupWindow, this, address)
        )
    }

    fun onSendPageClicked() {
        // A missing current user is treated as id -1. Example: a null value becomes -1, so a toast
        // shows and no chat starts.
        if ((viewModel.currentUserFlow.value?.id ?: -1) == -1) {
            showToast(R.string.unknown_error_message)
            return
        }

        viewModel.currentProfile.value?.let {
            // Starts a chat with the viewed profile's id as the participant.
            viewModel.startChatWith(chatParticipantsOf(it.id))
        }
    }

    fun dialPhoneNumberMasked(number: String) {
        logger.v("[$tag]->dialPhoneNumberMasked: dialing masked number")

        logger.d("[$tag] dialing masked number")

        val maskNumber = getSupportPhoneNumber()
        // Example: a target of "+4412345" is passed as "4412345" along with the support number;
        // the returned value is logged below as "success".
        val args =
            CommonUtils.dialExtension(
                requireContext(),
                maskNumber,
                number.replace("+", "")
            )

        logger.v(
            "[$tag]->dialPhoneNumberMasked: dial masked",
            mapOf(
                "success" to args,
                "mask" to maskNumber
            )
        )
    }
}
