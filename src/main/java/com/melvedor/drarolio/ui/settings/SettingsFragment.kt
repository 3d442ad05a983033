/*
 * Shows the settings screen as a RecyclerView list plus an optional banner, and turns row and
 * banner clicks into navigation, dialogs or view-model calls. Once the view exists, an ItemAdapter
 * is built from the injected row factory, and several flows are collected while the view lifecycle
 * is started. Some flows come from the fragment's own view model and some from the activity-scoped
 * MainViewModel. Row clicks go to handleItemClicked, which picks an action by the row's type.
 * Screens that report back start through the three result launchers.
 */
package com.melvedor.drarolio.ui.settings

import app.ui.base.CollectorAdapter
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.ScreenTrackable
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import avatar.AvatarState
import app.ui.listeners.ClickDispatcher
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.changepassword.ChangePasswordActivity
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoActivity
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.navigationEventsFlow
import com.melvedor.drarolio.ui.combinedState
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.profile.ProfileActivity
import app.settings.rows.AppVersionItem
import app.settings.rows.ChangeOrganizationItem
import app.settings.rows.ChangePasswordItem
import app.settings.rows.ChangePinLockItem
import com.melvedor.drarolio.ui.settings.models.ChangeStatusItem
import app.settings.rows.ClearCacheItem
import app.settings.rows.ContactSupportItem
import app.settings.rows.DarkThemeItem
import app.settings.rows.FaqItem
import app.settings.rows.HeaderItem
import app.settings.rows.MiriVelItem
import app.settings.rows.WelnoRoItem
import app.settings.rows.LogoutItem
import app.settings.rows.NotificationSettingsItem
import app.settings.rows.RegionItem
import com.melvedor.drarolio.ui.settings.models.SettingListViewItem
import com.melvedor.drarolio.ui.settings.models.SettingsRowFactory
import com.melvedor.drarolio.common.widget.models.SpacerItem
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsActivity
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsFragmentBinding
import app.dialog.MaterialDialogStyle
import app.dispatch.Dispatcher
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.flow2.MultiClickListener
import messages.MessageHelpers
import app.ui.base2.HiltFragmentBase
import app.ui.base2.ItemAdapter
import app.ui.base2.SettingsDialogAction
import app.ui.base2.SettingsResultCallback
import app.ui.base2.openChangeStatus
import app.ui.base2.SettingsStatusCollector
import app.model.UiTextUtils
import app.util.CommonUtils
import app.util.FocusAndParseHelpers

@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase(), ScreenTrackable {
    override val screenName = "DrarolioSettingsView"
    /**
     * Scoped to this fragment, so its state is dropped when the fragment is destroyed.
     */
    private val viewModel: SettingsFragmentVM by viewModels()
    /**
     * Shared with the host activity, so organization state and navigation events are the same
     * objects other screens of that activity see.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    @Inject lateinit var factory: SettingsRowFactory
    @Inject lateinit var logger: AnalyticsEventLogger
    @Inject lateinit var ffs: FeatureFlags
    private var _binding: SettingsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails
     * checkNotNull with an IllegalStateException.
     */
    private val binding: SettingsFragmentBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Assigned in onViewCreated, so a new adapter is built each time the view is recreated.
     */
    private lateinit var settingsAdapter: ItemAdapter

    /**
     * Result launchers must be registered while the fragment is being constructed, before it
     * reaches CREATED, which is why all three are property initializers; each passes this fragment
     * and its own int to SettingsResultCallback.
     */
    private val pinLockLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(
            this,
            0
        )
    )

    private val inviteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(
            this,
            1
        )
    )

    private val joinLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(
            this,
            2
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before the binding is dropped lets the RecyclerView release it, so
        // the adapter does not keep references to views that no longer exist.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so escalations are fetched again each time the user returns to
        // this screen.
        mainViewModel.fetchActiveEscalations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so data-binding observers stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        settingsAdapter = ItemAdapter(factory, rowClicks { handleItemClicked(it) })
        binding.recyclerView.adapter = settingsAdapter
        // Each collector runs in its own launch, so a flow that never completes does not block the
        // collectors after it.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                viewModel.specialItemsFlow.collect(CollectorAdapter(settingsAdapter, 1))
            }

            launch {
                viewModel.errorEvents.collect { MessageHelpers.showMessage(this@SettingsFragment, it, 1) }
            }

            launch { viewModel.navigationEvents.collect(SettingsStatusCollector(this@SettingsFragment, 0)) }

            launch { mainViewModel.navigationEventsFlow.collect(SettingsStatusCollector(this@SettingsFragment, 1)) }

            launch {
                // collectLatest cancels handling of an older banner state as soon as a newer one
                // arrives.
                viewModel.itemsFlow.collectLatest { action ->
                    when (action) {
                        is AvatarState.Empty -> {
                            // With no banner state the banner is hidden completely, and takes no
                            // layout space.
                            binding.addressBanner.root.visibility = View.GONE
                        }

                        is AvatarState.AvatarStateLoaded -> {
                            binding.addressBanner.root.visibility = View.VISIBLE
                            // Title and action texts are resolved against the current resources,
                            // so they follow the active configuration.
                            binding.addressBanner.titleText.text = UiTextUtils.resolveText(action.title(), resources)
                            binding.addressBanner.actionText.text = UiTextUtils.resolveText(action.action(), resources)

                            // The listener is set again for every loaded state, so the click
                            // always carries the most recent action object.
                            binding.addressBanner.actionText.setOnClickListener(
                                MultiClickListener(this@SettingsFragment, action, 2)
                            )

                            binding.addressBanner.titleText.setOnClickListener(
                                ClickDispatcher(
                                    this@SettingsFragment,
                                    13
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleItemClicked(item: SettingListViewItem) {
        // Rows whose branch is empty (spacer, region, app version, dark theme) do nothing when
        // clicked.
        when (item) {
            is HeaderItem -> {
                // Falls back to -1 when the combined state value is null, and that -1 stands for
                // no organization.
                val orgId = (mainViewModel.combinedState.value as Organization?)?.id ?: -1
                val dir = (ffs as FeatureFlagClient).client.isEnabled("and-ldap-directory-sync")

                // For example, with the flag enabled and orgId -1, only the message is shown; with
                // the flag disabled, the profile opens even when no organization is selected.
                if (dir && (orgId == -1)) {
                    MessageHelpers.showMessage(
                        this@SettingsFragment,
                        R.string.select_organization_first, 1
                    )
                } else {
                    val intent = Intent(requireContext(), ProfileActivity::class.java).apply {
                        putExtra("melvedor:intent-key:recipient-id", item.recipient.id)
                    }

                    // The options bundle comes from makeSceneTransitionOptions, and the profile
                    // screen is started with it.
                    startActivity(
                        intent,
                        Dispatcher.makeSceneTransitionOptions(requireActivity()).toBundle()
                    )
                }
            }

            is ChangeStatusItem -> {
                // The extension on MainViewModel receives this fragment as its host.
                mainViewModel.openChangeStatus(this)
            }

            is NotificationSettingsItem -> {
                val intent = Intent(requireContext(), NotificationSettingsActivity::class.java)
                startActivity(
                    intent,
                    Dispatcher.makeSceneTransitionOptions(requireActivity()).toBundle()
                )
            }

            is SpacerItem -> {}
            is ChangePinLockItem -> {
                // Started for a result, so pinLockLauncher's callback handles whatever the PIN
                // screen returns.
                val intent = Intent(requireContext(), HCPinLockActivity::class.java).apply {
                    putExtra("type", 2)
                }
                pinLockLauncher.launch(intent)
            }

            is ChangePasswordItem -> {
                val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
                startActivity(intent)
            }

            is RegionItem -> {}
            is MiriVelItem -> {
                val intent = Intent(requireContext(), MiriVelActivity::class.java)
                // The result is handled by inviteLauncher's callback, not here.
                inviteLauncher.launch(intent)
            }

            is WelnoRoItem -> {
                val intent = Intent(requireContext(), WelnoRoActivity::class.java)
                // The result is handled by joinLauncher's callback.
                joinLauncher.launch(intent)
            }

            is ChangeOrganizationItem -> {
                // Same -1 fallback as the header row, so the bottom sheet gets -1 when no
                // organization is set.
                val currentOrgId = (mainViewModel.combinedState.value as Organization?)?.id ?: -1
                val dialog = OrganizationListSwitcherBottomSheetDF()
                val bundle = Bundle()
                bundle.putInt(
                    "melvedor:bundle-key:current-org-id",
                    currentOrgId
                )
                // Passing the id through arguments keeps it available if the framework recreates
                // the bottom sheet.
                dialog.arguments = bundle

                // Uses the activity's fragment manager, so the sheet belongs to the activity and
                // not to this fragment.
                FocusAndParseHelpers.replaceFragment(
                    requireActivity().supportFragmentManager,
                    dialog
                )
            }

            is FaqItem -> {
                CommonUtils.openUrl(requireContext(), getString(R.string.faqs_link))
            }

            is ContactSupportItem -> {
                // Only the view model is called here; nothing in this handler shows a result for
                // this row.
                viewModel.contactSupportUser()
            }

            is AppVersionItem -> {}
            is ClearCacheItem -> {
                // lifecycleOwner ties the dialog to the view lifecycle, so it is not left showing
                // after the view is destroyed.
                val dialog = MaterialDialog(requireContext(), MaterialDialogStyle).apply {
                    lifecycleOwner(viewLifecycleOwner)
                    title(2132017586)
                    message(2132017585)
                    // Only the positive button runs an action, through SettingsDialogAction with
                    // 1; the negative button just closes the dialog.
                    positiveButton(2132017220, click = SettingsDialogAction(this@SettingsFragment, 1))
                    negativeButton(2132017208)
                }
                dialog.show()
            }

            is LogoutItem -> {
                val dialog = MaterialDialog(requireContext(), MaterialDialogStyle).apply {
                    lifecycleOwner(viewLifecycleOwner)
                    title(2132017609)
                    message(2132017608)
                    // Same dialog pattern as clearing the cache, but the positive button passes 0
                    // to SettingsDialogAction.
                    positiveButton(R.string.logout, click = SettingsDialogAction(this@SettingsFragment, 0))
                    negativeButton(2132017208)
                }
                dialog.show()
            }

            is DarkThemeItem -> {}
        }
    }

    companion object {
        /** The tag the home screen adds this screen's fragment under. */
        const val TAG = "SettingsFragment"
    }
}
