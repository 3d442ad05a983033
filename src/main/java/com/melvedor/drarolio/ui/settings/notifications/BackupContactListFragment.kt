/*
 * Lists the user's backup contacts, lets them select or unselect entries, and offers buttons to
 * add a contact or open an FAQ. NotificationSettingsVM comes from activityViewModels, so this
 * fragment works on the same address list as the hosting activity and the other notification
 * fragments. A VerifiedAddress passed in the arguments is added to that model in onCreate, before
 * any view exists. Once the view is created, the addresses flow is collected and submitted to a
 * lazily built BackupContactAdapter, whose selection callbacks go back to the view model.
 * onDestroyView detaches the adapter before clearing the binding.
 */
package com.melvedor.drarolio.ui.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.databinding.NotificationSettingsBinding
import com.melvedor.drarolio.ui.widget.NoScrollLinearLayoutManager
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import decoration.SpacingItemDecoration
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import app.settings.notifications.BackupContactAdapter
import app.settings.notifications.BackupContactListFragmentHiltBase
import app.util.CommonUtils

/**
 * A [Fragment] subclass that allows the user to add email and phone backups.
 */
class BackupContactListFragment : BackupContactListFragmentHiltBase() {

    /**
     * Scoped to the activity, so this model and its address list persist while navigating between
     * the notification screens.
     */
    private val viewModel: NotificationSettingsVM by activityViewModels()

    private var _binding: NotificationSettingsBinding? = null
    private val binding
        get() =
            _binding ?: throw IllegalStateException("_binding is required but was initialized")

    private val navController by lazy { findNavController() }

    /**
     * Built once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     * Thread-safety is off because only main-thread lifecycle and collector code reads it.
     */
    private val backupAddressListAdapter: Lazy<BackupContactAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        BackupContactAdapter(
            viewModel::onAddressSelected,
            viewModel::onAddressUnSelected
        )
    }

    /**
     * Null when the fragment was opened without a "melvedor:bundle-key:verified-address" argument.
     */
    private val verifiedAddress: VerifiedAddress? by lazy(LazyThreadSafetyMode.NONE) {
        // Yields null both when arguments is null and when the key is absent.
        arguments?.getParcelable("melvedor:bundle-key:verified-address")
    }

    /**
     * onCreate override.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Running this in onCreate adds the passed address once per fragment instance, not again
        // each time the view is recreated.
        super.onCreate(savedInstanceState)

        // add the address if one was passed to this fragment
        verifiedAddress?.let { address ->
            viewModel.addAddress(address)
        }
    }

    /**
     * onCreateView override.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        NotificationSettingsBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    /**
     * onDestroyView override to null out bindings, as well as remove the [RecyclerView] adapter.
     */
    override fun onDestroyView() {
        // Done while binding is still valid. Because the adapter outlives the view, detaching it
        // lets the old RecyclerView be released.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * onViewCreated override.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the shared view model to the layout's binding expressions.
        binding.viewModel = viewModel

        // recyclerView setup
        with(binding.recyclerView) {
            // Vertical and not reversed.
            layoutManager = NoScrollLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = backupAddressListAdapter.value
            addItemDecoration(
                SpacingItemDecoration(
                    divider = ContextCompat.getDrawable(context, R.drawable.list_item_divider),
                    spacing = CommonUtils.dpToPx(context, 16),
                    showInnerDividers = true
                )
            )
        }

        // button click listeners
        ClickUtils.setOnSafeClickListener(binding.btnAddNewAddress) {
            // Leads to AddBackupContactFragment's choice screen, whose flows can return with a
            // verified-address argument.
            navController.navigate(R.id.action_to_add_contact_fragment)
        }

        ClickUtils.setOnSafeClickListener(binding.btnReadOurFaq) {
            navController.navigate(R.id.action_to_faq_fragment)
        }

        // flow observers
        viewLifecycleOwner.repeatWhenStartedDefault {
            // Each list emitted by addresses replaces the adapter's contents through submitList.
            // The adapter is the same instance that onViewCreated attached above.
            launch {
                viewModel.addresses.collect { addresses ->
                    backupAddressListAdapter.value.submitList(addresses)
                }
            }
        }
    }

}
