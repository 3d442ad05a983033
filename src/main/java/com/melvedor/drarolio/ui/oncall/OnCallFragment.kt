/*
 * Shows the on-call list with a site spinner and turns taps and events into pages, chats and
 * profile screens. The binding exists only between onCreateView and onDestroyView. onViewCreated
 * wires the list adapter, the spinner and the flow collectors, and onStart asks the view model to
 * load sites on every start. Flows from this fragment's view model and the activity-scoped
 * MainViewModel are collected, most into an OnCallEmitter with its own index. Navigation events
 * and chosen role options both end in handleDestinationEvent, which opens a profile activity, a
 * page sheet or a chat.
 */
package com.melvedor.drarolio.ui.oncall

import app.analytics.events.ScreenTrackable
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.ProviderFunction
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.bottomsheets.PageNumberSheet
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OnCallBinding
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import escalation.PropertyChangeHandler
import logging.Logger as Logger2
import app.hilt.fragment2.Destination
import app.hilt.fragment2.HiltFragmentBase
import app.hilt.fragment2.MessageUser
import app.hilt.fragment2.OnCallAdapter
import app.hilt.fragment2.OnCallEmitter
import oncall.OnCallEntry
import oncall.OnCallSupport
import app.hilt.fragment2.PageRole
import app.hilt.fragment2.PowerSpinnerAdapter
import app.hilt.fragment2.ShowUserProfile
import app.hilt.fragment2.ToSendPageDest
import app.core.result.OptionNothing as Nothing
import app.core.result.OptionSome
import app.models.roster.Visitor
import users.UserIdVariant
import app.util.CommonUtils
import app.ui.base2.startChatWith
import util.replaceFragment

@AndroidEntryPoint
class OnCallFragment : HiltFragmentBase(), ScreenTrackable {

    /**
     * Also passed as the analytics source when a role page sheet is opened.
     */
    override val screenName: String
        get() = "DrarolioLocatingView"

    private var _binding: OnCallBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, so view work must stay inside
     * the view lifecycle.
     */
    internal val binding get() = _binding ?: throw IllegalStateException("_binding is required but was null")
    internal val viewModel by viewModels<OnCallFragmentVM>()

    /**
     * Scoped to the activity, so its events are shared with other screens of the same activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    @Inject
    lateinit var siteVisitor: Visitor

    @Inject
    lateinit var onCallSupport: OnCallSupport

    @Inject
    lateinit var h24Formatter: DateTimeFormatter

    @Inject
    lateinit var logger: Logger2

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerAdapter: OnCallAdapter

    lateinit var siteSpinnerAdapter: PowerSpinnerAdapter

    /**
     * Computed once, on first access, without synchronization, so it must be read from one thread;
     * sendPage expects either an OptionSome holding a NavController or an OptionNothing.
     */
    private val lookupResult by lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 3))

    // Opens the page composer for the entry's pager, either through navigation or as a dialog.
    fun sendPage(entry: OnCallEntry) {
        // The same private pager address is handed to both the navigation route and the dialog
        // route.
        val address = Address("", entry.pagerNumber, AddressType.PAGER, null, AddressVisibility.PRIVATE)
        when (val value = lookupResult) {
            is OptionSome<*> -> {
                (value.value as NavController).navigate(ToSendPageDest(entry.name, address, null, entry.roleId))
            }
            is Nothing -> {
                // A dialog already under this tag means a page is in progress, so a second tap
                // does not stack another one.
                if (childFragmentManager.findFragmentByTag("SendPageDF") != null) {
                    return
                }
                // The fragment manager creates SendPageDF from its class and this argument bundle.
                childFragmentManager.commit {
                    setReorderingAllowed(true)
                    add(
                        SendPageDF::class.java,
                        bundleOf(
                            "melvedor:args-key:role-id" to entry.roleId,
                            "melvedor:args-key:name" to entry.name,
                            "melvedor:args-key:address" to address,
                        ),
                        "SendPageDF"
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The list drops the adapter before the binding is released.
        binding.list.adapter = null
        // Cleared before super so nothing reaches the old view after it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the sites.
        viewModel.loadSites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding expressions then follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A new adapter is built for each view, because the previous one was detached in
        // onDestroyView.
        recyclerAdapter = OnCallAdapter(siteVisitor, viewModel, h24Formatter)
        binding.list.adapter = recyclerAdapter

        with (binding.spinner) {
            lifecycleOwner = viewLifecycleOwner
            // A padding of 16 dp is converted to pixels for the current screen density.
            compoundDrawablePadding = CommonUtils.dpToPx(context, 16)
            // Puts the drop-down arrow on the left and keeps the spinner's own arrowDrawable on
            // the right.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down), null, arrowDrawable, null)
            siteSpinnerAdapter = PowerSpinnerAdapter(this)
            setSpinnerAdapter(siteSpinnerAdapter)
            // Site choices go to SiteSelectionListener, which receives this fragment.
            setOnSpinnerItemSelectedListener(SiteSelectionListener(this@OnCallFragment))
            setOnSpinnerOutsideTouchListener(PropertyChangeHandler(this@OnCallFragment, 1))
        }

        registerCollectors()
    }

    // Each collector index selects the handling for the flow it is attached to.
    private fun registerCollectors() {
        // Every collector below is launched as a child of this block's scope.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                mainViewModel.mainEvents.collect(OnCallEmitter(this@OnCallFragment, 0))
            }
            launch {
                mainViewModel.statusChangesFlow.collect(OnCallEmitter(this@OnCallFragment, 6))
            }
            // The flag is read once each time this block runs, so only one of unfavorites or
            // favorites is collected.
            if (viewModel.featureFlags.client.isEnabled("and-organization-site-using-v2")) {
                launch {
                    viewModel.unfavorites.collect(OnCallEmitter(this@OnCallFragment, 7))
                }
            } else {
                launch {
                    viewModel.favorites.collect(OnCallEmitter(this@OnCallFragment, 8))
                }
            }
            launch {
                viewModel.snackbarFlow.collect(OnCallEmitter(this@OnCallFragment, 9))
            }
            launch {
                viewModel.sessionFlow.collect(OnCallEmitter(this@OnCallFragment, 10))
            }
            launch {
                viewModel.actionFlow.collect(OnCallEmitter(this@OnCallFragment, 11))
            }
            launch {
                // Chat start events use RoleOptionsCollector rather than an OnCallEmitter.
                viewModel.chatStartEvents.collect(RoleOptionsCollector(this@OnCallFragment))
            }
            launch {
                viewModel.chatRoomFlow.collect(OnCallEmitter(this@OnCallFragment, 13))
            }
            launch {
                viewModel.openChatUserFlow.collect(OnCallEmitter(this@OnCallFragment, 1))
            }
            launch {
                viewModel.loading.collect(OnCallEmitter(this@OnCallFragment, 2))
            }
            launch {
                viewModel.query.collect(OnCallEmitter(this@OnCallFragment, 3))
            }
            launch {
                viewModel.retryFlow.collect(OnCallEmitter(this@OnCallFragment, 4))
            }
            launch {
                viewModel.sites.collect(OnCallEmitter(this@OnCallFragment, 5))
            }
            launch {
                // Navigation events go straight to handleDestinationEvent, the same handler used
                // for role options.
                viewModel.navigationFlow.collect(::handleDestinationEvent)
            }
        }
    }

    /** A role option chosen from the role's options dialog (or its only option) is handled as its destination. */
    internal fun handleRoleClickedOption(option: RoleClickOption) = handleDestinationEvent(option)

    /**
     * Only ShowUserProfile, PageRole and MessageUser are handled here, and each one leads to its
     * own screen or action.
     */
    private fun handleDestinationEvent(destination: Destination) {
        return when (destination) {
            is ShowUserProfile -> {
                // Throws IllegalStateException if the fragment is no longer attached to an
                // activity.
                val context = requireActivity()
                val intent = Intent(context, ProfileActivity::class.java)
                intent.putExtra("melvedor:intent-key:recipient-id", destination.userId)
                context.startActivity(intent, null)
            }
            is PageRole -> {
                val role = destination.role
                // A null or empty pager number returns without opening anything; for example, a
                // role with pagerNumber "" opens no sheet.
                val pagerNumber = role.pagerNumber.takeUnless(String?::isNullOrEmpty) ?: return
                val bundle = Bundle()
                // The role id is stored as a string, and the sheet is told that the page type is
                // ROLE.
                bundle.putString("bundle_pager_id", role.id.toString())
                bundle.putString("bundle_pager_title", role.name)
                bundle.putString("bundle_pager_number", pagerNumber)
                bundle.putSerializable("bundle_page_type", PageNumberSheet.PageType.ROLE)
                bundle.putString("bundle_analytic_source", screenName)
                val sheet = PageNumberSheet()
                sheet.arguments = bundle
                childFragmentManager.replaceFragment(sheet)
            }
            is MessageUser -> {
                // The user id is converted with UserIdVariant::toUserIds before the chat is
                // started through the shared MainViewModel.
                mainViewModel.startChatWith(destination.userId.let(UserIdVariant::toUserIds), this@OnCallFragment)
            }
        }
    }
}
