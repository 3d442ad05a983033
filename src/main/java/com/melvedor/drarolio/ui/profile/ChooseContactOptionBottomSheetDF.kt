/*
 * Lets the user pick one of a profile's addresses in a bottom sheet and returns the pick as a
 * fragment result. Picking a non-phone address returns it at once. Picking a phone address
 * switches the same RecyclerView to call options for that address, and picking one of those
 * returns both. The binding exists only from onCreateView to onDestroyView, and each result
 * dismisses the sheet.
 */
package com.melvedor.drarolio.ui.profile

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.intent.BundleFactory
import androidx.viewbinding.ViewBindings
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import androidx.core.content.ContextCompat
import app.flow2.AddressAdapter2
import app.flow2.CallOptionAdapter
import app.flow2.ChooseContactOptionBase
import decoration.DividerDecoration
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import fragmentresult.FragmentResults
import java.util.Locale
import javax.inject.Inject
import viewbinding.UsernameBinding

class ChooseContactOptionBottomSheetDF : ChooseContactOptionBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the getter throws outside that window
     * instead of handing out stale views.
     */
    private var _binding: UsernameBinding? = null
    private val binding: UsernameBinding
        get() = checkNotNull(_binding) { "_binding not initialized" }

    /**
     * The masking option reads its flag from this after casting it to FeatureFlagClient.
     */
    @Inject lateinit var ffs: FeatureFlags

    /**
     * Unsynchronized lazy creation, since it is only touched from view callbacks; the adapter
     * outlives each view the fragment creates.
     */
    private val listAdapter: AddressAdapter2 by lazy(LazyThreadSafetyMode.NONE) {
        AddressAdapter2(::onContactListItemClicked)
    }

    private val callOptionsListAdapter: CallOptionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CallOptionAdapter(::onCallOptionClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds views by hand: before each lookup, missingId records the id being tried, so a
        // failure names the first absent view; the guideline is only checked for, not kept.
        val view = inflater.inflate(R.layout.bottom_sheet_choose_contact_option, container, false)
        // Tracks the id of the first required child view that could not be found.
        var missingId = R.id.close_button
        val closeButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.close_button) as ImageButton?
        if (closeButton != null) {
            missingId = R.id.title_text_view
            val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.title_text_view) as TextView?
            if (titleTextView != null) {
                missingId = R.id.guideline
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) as Guideline? != null) {
                    missingId = R.id.options_recycler_view
                    val optionsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.options_recycler_view) as RecyclerView?
                    if (optionsRecyclerView != null) {
                        // Assumes the layout root is a ConstraintLayout; any other root type fails
                        // this cast.
                        val root = view as ConstraintLayout
                        _binding = UsernameBinding(root, closeButton, titleTextView, optionsRecyclerView)
                        return root
                    }
                }
            }
        }
        // For example, if only the title is absent, missingId holds title_text_view and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()

        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Detaches the adapter before dropping the binding, so the longer-lived adapters drop their
     * link to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        binding.optionsRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Closes the sheet whenever the fragment pauses, so a paused sheet is not resumed partway
     * through a choice.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    private fun populateViews() {
        // Starts in the address step; the close button appears only once the call-option step is
        // shown.
        binding.closeButton.isGone = true
        binding.titleTextView.text = getText(R.string.contact_options)
        binding.optionsRecyclerView.adapter = listAdapter
        // The call-option step reuses this divider, because it adds one only when the list has no
        // decorations.
        binding.optionsRecyclerView.addItemDecoration(
            DividerDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_background),
                0,
                false,
                30,
            ),
        )

        // If nothing is stored under this key, the result is an empty list, so the sheet shows no
        // rows instead of failing.
        val contactOptions =
            requireArguments().getParcelableArrayList<Address>("melvedor:bundle-key:contact-options").orEmpty()
        listAdapter.items = contactOptions
    }

    private fun onContactListItemClicked(address: Address) {
        if (address.type == AddressType.PHONE) {
            binding.closeButton.isVisible = true
            binding.titleTextView.text = getText(R.string.contact_method)
            binding.optionsRecyclerView.adapter = callOptionsListAdapter
            if (binding.optionsRecyclerView.itemDecorationCount == 0) binding.optionsRecyclerView.addItemDecoration(
                DividerDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_background),
                    0,
                    false,
                    30,
                ),
            )

            // Show and Hide are always offered; Mask is appended only when the masking flag is on.
            var contactOptions: List<CallOption> =
                listOf(
                    CallOption.Show(optionText = getString(R.string.show_phone_number), address),
                    CallOption.Hide(optionText = getString(R.string.hide_phone_number), address),
                )
            if ((ffs as FeatureFlagClient).isPhoneNumberMaskingEnabled) {
                val telephonyManager =
                    requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The masking number depends on the country of the current network.
                val phoneNumber =
                    if (telephonyManager.networkCountryIso.lowercase(Locale.ENGLISH) == "us") {
                        "+12065550100"
                    } else {
                        "+16045550100"
                    }
                contactOptions =
                    contactOptions +
                        CallOption.Mask(
                            optionText = getString(R.string.only_share_phone_number_with_hyperacre, phoneNumber),
                            address,
                        )
            }

            // Setting the items fills the reused RecyclerView with this address's call options.
            callOptionsListAdapter.items = contactOptions
        } else {
            sendResult(address = address)
        }
    }

    /** An address row picked (the address list's click), as the adapter factory names it. */
    internal fun onAddressChosen(address: Address) = onContactListItemClicked(address)

    /** A call option picked (the call-option list's click), as the adapter factory names it. */
    internal fun onCallOptionChosen(option: CallOption) = onCallOptionClicked(option)

    private fun onCallOptionClicked(option: CallOption) {
        // The option already carries its address, so both result entries come from it.
        sendResult(address = option.address, callOption = option)
    }

    private fun sendResult(address: Address, callOption: CallOption? = null) {
        // The bundle always holds both keys; the call-option entry is null when a non-phone
        // address was picked directly.
        FragmentResults.setFragmentResult(
            BundleFactory.makeBundle(
                Pair("melvedor:bundle-key:address", address),
                Pair("melvedor:bundle-key:call-option", callOption),
            ),
            this,
            "melvedor:result-key:chosen-option",
        )
        // Dismisses after posting, so each pick both delivers its result and closes the sheet.
        dismiss()
    }
}
