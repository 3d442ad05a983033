/*
 * Runs the settings screen for one chat and turns the view model's event flows into dialogs,
 * pickers, toasts and navigation. The chat id is read from the fragment arguments and handed to
 * the view model in onCreate, before any flow is collected. onViewCreated binds the layout and
 * list, then starts one coroutine per flow. Each event either opens a confirmation or input dialog
 * whose buttons call back into the view model, or launches a contact or image picker whose result
 * goes back to the view model. The binding and the back-press callback tie the work to the view
 * and fragment lifecycles.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.e0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.analytics.events.ScreenTrackable
import backpress.addBackCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import databinding.ConversationSettingsBinding
import dialoglist.listItems
import app.dialog.MaterialDialogStyle
import app.model.ExecutorHolder
import app.featureflags.FeatureFlags
import logging.Logger
import members.ChatMember
import messages.showToast
import fenredor.FenreDorAdapter
import chatsettings.FenreDorCallback
import chatsettings.FenreDorFragmentBase
import chatsettings.FenreDorProvider
import chatsettings.SettingsBaseViewModel
import chatsettings.SettingsEventCollector
import app.itemtypes.ItemViewTypeFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class FenreDorFragment : FenreDorFragmentBase(), ScreenTrackable {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes
     * and keeps its state across view re-creation.
     */
    internal val viewModel: FenreDorVM by viewModels()

    /**
     * RecyclerView adapter for chat settings options
     */
    @JvmField
    internal val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE relies on it being first touched on the main thread, in
        // onViewCreated. The settings adapter is built by the screen's provider (kind 0).
        FenreDorProvider(0, this).invoke() as FenreDorAdapter
    }
    private val adapter by adapterLazy

    /**
     * Conversation ID passed in fragment arguments
     */
    private val chatId by lazy(LazyThreadSafetyMode.NONE) {
        // requireArguments() throws if the fragment was created without an arguments bundle, so
        // this screen must always be opened with its generated arguments.
        FenreDorFragmentArgs.fromBundle(requireArguments()).chatId
    }

    /**
     * Back press callback registered in onAttach
     */
    internal val backPressedCallback by lazy {
        // Created disabled (false), so it does not take back presses until something sets it
        // enabled; when enabled, a back press ends conversation-name editing instead of leaving
        // the screen.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.onEditConversationNameEnded()
            }
        }
    }

    /**
     * Like the other lateinit fields below, it must be assigned before first use; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chatRepository: ExecutorHolder

    lateinit var preferences: ItemViewTypeFactory

    /**
     * Read each time an add-members event arrives to choose which contact picker to open.
     */
    lateinit var ffs: FeatureFlags

    lateinit var analytics: Logger

    /**
     * Set in onAttach; navigation events use a safe call on it, so while it is null they are
     * dropped without navigating.
     */
    private var navController: NavController? = null


    /** Launcher for selecting a contact for adding to a group chat */
    private val contactPickerLauncher =
        registerForActivityResult(e0_2(5)) { result ->
            viewModel.onContactSelected(result)
        }

    /** Launcher for picking an image */
    private val memberPickerLauncher =
        registerForActivityResult(e0_2(2)) { result ->
            viewModel.onMediaSelected(result)
        }

    /**
     * Both activity-result launchers above are registered in field initializers, which run before
     * the fragment is created, as registerForActivityResult requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands addBackCallback the disabled callback, this fragment and a lambda that disconnects
        // the view model from the conversation, and keeps the NavController it returns.
        navController = addBackCallback(backPressedCallback, this) { viewModel.disconnectFromConversation() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after the fragment is restored, so the view model
        // always knows the chat before the view's collectors start.
        viewModel.setInitialChatId(chatId)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ConversationSettingsBinding.inflate(inflater, container, false).apply {
        // From here until onDestroyView, binding is non-null and requireBinding succeeds.
        binding = this
    }.root

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view; detaching it first stops the old
        // RecyclerView being kept through it. This must come before binding is cleared, or
        // requireBinding would throw.
        requireBinding.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.run {
            // Gives data binding a lifecycle owner, so observable values in the layout update only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FenreDorFragment.viewModel
            // First use of adapter, which builds it through the lazy above on the main thread.
            recyclerView.adapter = adapter
        }

        /* Collect view model flows with the view lifecycle */
        viewLifecycleOwner.repeatWhenStartedDefault {

            // Each launch below collects one flow in its own coroutine, so a collector that
            // suspends does not hold up the others.
            launch {
                // The settings rows (header, members, options) go to the list as they change.
                viewModel.settings.collect { adapter.submitList(it.map { item -> item as SettingsBaseViewModel }) }
            }

            launch {
                // Only blocking asks for confirmation first; promoting to admin or demoting to
                // member is applied at once.
                viewModel.membersState.collect {
                    when (it) {
                        is SettingsEvent.BlockUser -> {
                            // The positive lambda reads it.member from the event captured by this
                            // branch, so the member confirmed is the one the event named.
                            val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                                .message(R.string.drarolio_confirm_block)
                                .title(R.string.drarolio_block_contact)
                                .negativeButton(R.string.cancel)
                                .positiveButton(
                                    R.string.block,
                                    click = { dialog ->
                                        viewModel.blockMember(it.member)
                                        dialog.dismiss()
                                    }
                                )

                            dialog.show()
                        }

                        is SettingsEvent.MakeAdmin -> {
                            viewModel.makeAdmin(it.member)
                        }

                        is SettingsEvent.MakeMember -> {
                            viewModel.makeMember(it.member)
                        }
                    }
                }
            }

            launch {
                viewModel.messageEvents.onEach {
                    showToast(it, 1)
                }.collect()
            }

            launch {
                viewModel.addMembersEventsFlow.onEach { members ->
                    val newMemberIntent = if (ffs.isPcFeatureEnabled()) {
                        ChooseContactListActivity.createContactPickerIntent(
                            /* context = */ requireContext(),
                            /* title = */ getString(R.string.drarolio_add_members),
                            /* menuTitle = */ getString(R.string.done_label),
                            /* menuIcon = */ R.drawable.ic_done,
                            /* requestMode = */ ContactSelectionOptions.MULTI,
                            statuses = listOf(UserStatus.ACTIVE, UserStatus.LOCKED),
                            uniqueAttributes = members.asSequence().map(ChatMember::id).map(::UserId).toList(),
                        )
                    } else {
                        ContactSelectionListActivity.createContactSelectionIntent(
                            /* context = */ requireContext(),
                            /* title = */ getString(R.string.drarolio_add_members),
                            /* menuTitle = */ getString(R.string.done_label),
                            /* menuIcon = */ R.drawable.ic_done,
                            /* requestMode = */ ContactSelectionOptions.MULTI,
                            isNewChat = true
                        )
                    }
                    // The picked contacts come back through contactPickerLauncher to
                    // viewModel.onContactSelected.
                    contactPickerLauncher.launch(newMemberIntent)
                }.collect()
            }

            launch {
                viewModel.privilegeOptionsEvents.onEach {
                    val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                    // Titles are mapped in the order of it.first, so list position i matches
                    // option it.first[i], which the listener receives along with the whole event.
                    val itemsList = it.first.map { getString(it.title) }
                    dialog.listItems(
                        itemsList,
                        MemberPrivilegeSelectionListener(
                            it.first, this@FenreDorFragment, it
                        )
                    )
                    dialog.show()
                }.collect()
            }


            launch {
                viewModel.unblockConfirmationEvents.onEach {
                    // Only the positive button has a click handler, a ConversationActionListener
                    // with 2; cancel has none.
                    val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                    dialog.title(R.string.drarolio_unblock_contact)
                    dialog.message(R.string.drarolio_confirm_unblock)
                    dialog.positiveButton(
                        R.string.drarolio_unblock,
                        click = ConversationActionListener(this@FenreDorFragment, 2)
                    )
                    dialog.negativeButton(R.string.cancel)
                    dialog.show()
                }.collect()
            }

            launch {
                viewModel.memberActionEvents.collect {
                    when (it) {
                        is SettingsEvent.LeaveGroupChat -> {
                            // Leaving needs no member, while removal below passes the member
                            // carried by its event.
                            val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                            dialog.title(R.string.leave_group_chat_title)
                            dialog.message(R.string.leave_group_chat_msg)
                            dialog.negativeButton(R.string.cancel)
                            dialog.positiveButton(
                                R.string.leave,
                                click = { dialog ->
                                    viewModel.leaveGroupChat()
                                    dialog.dismiss()
                                }
                            )
                            dialog.show()
                        }

                        is SettingsEvent.RemoveFromGroupChat -> {
                            val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                            dialog.title(R.string.remove_from_group_chat_title)
                            dialog.message(R.string.remove_from_group_chat_msg)
                            dialog.negativeButton(R.string.cancel)
                            dialog.positiveButton(
                                R.string.remove,
                                click = { dialog ->
                                    viewModel.removeFromGroupChat(it.member)
                                    dialog.dismiss()
                                }
                            )
                            dialog.show()
                        }
                    }
                }
            }

            launch {
                viewModel.muteConversationEvent.onEach {
                    // Mute and unmute build the same dialog shape, differing in strings and in the
                    // number passed to ConversationActionListener and FenreDorCallback.
                    val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                    dialog.title(R.string.mute_chat_title)
                    dialog.message(R.string.mute_chat_msg)
                    dialog.positiveButton(
                        R.string.mute,
                        click = ConversationActionListener(this@FenreDorFragment, 0)
                    )
                    // Cancelling flips the notification switch back.
                    dialog.negativeButton(
                        R.string.cancel,
                        click = FenreDorCallback(this@FenreDorFragment, 0)
                    )
                    dialog.show()
                }.collect()
            }

            launch {
                viewModel.unMuteConversationEvent.onEach {
                    val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                    dialog.title(R.string.unmute_chat_title)
                    dialog.message(R.string.unmute_chat_msg)
                    dialog.positiveButton(
                        R.string.unmute,
                        click = ConversationActionListener(this@FenreDorFragment, 1)
                    )
                    dialog.negativeButton(
                        R.string.cancel,
                        click = FenreDorCallback(this@FenreDorFragment, 1)
                    )
                    dialog.show()
                }.collect()
            }

            launch {
                viewModel.editNameEvents.onEach {
                    MaterialDialog(requireContext(), MaterialDialogStyle).apply {
                        // Binds the dialog to the view lifecycle, so the library dismisses it when
                        // the view is destroyed instead of leaving it over a dead view.
                        lifecycleOwner(viewLifecycleOwner)
                        title(R.string.edit_conversation_name)
                        input(
                            prefill = viewModel.chatState.value?.getConversationName(viewModel.chatNameState.value),
                            callback = ConversationNameInputListener(this@FenreDorFragment)
                        )
                        // No click handler here: the entered text is delivered through the input
                        // callback when the positive button is pressed.
                        positiveButton(R.string.drarolio_save)
                        negativeButton(R.string.cancel)
                        // Must follow input(), because the input field only exists once input()
                        // has set it up.
                        getInputField().apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // set the editor cursor directly on API 29+
                                setTextCursorDrawable(R.drawable.zui_edit_cursor)
                            } else {
                                // use reflection to set the editor cursor
                                runCatching {
                                    val fields = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                                    fields.isAccessible = true
                                    fields.set(this, R.drawable.zui_edit_cursor)
                                }
                            }
                        }

                        show()
                    }
                }.collect()
            }

            launch {
                viewModel.pickImageEvents.onEach {
                    // ImageOnly limits the system picker to images; the chosen image, or none,
                    // goes to viewModel.onMediaSelected.
                    memberPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }.collect()
            }

            launch {
                viewModel.memberSettingsEvents.collect {
                    when (it) {
                        is SettingsEvent.BlockUser -> {
                            // Unlike the block dialog for membersState, the confirm button here
                            // hands the click to FenreDorCallback with 2 instead of calling
                            // blockMember directly.
                            val dialog = MaterialDialog(requireContext(), MaterialDialogStyle)
                            dialog.title(R.string.drarolio_block_contact)
                            dialog.message(R.string.drarolio_confirm_block)
                            dialog.negativeButton(R.string.cancel)
                            dialog.positiveButton(
                                R.string.block,
                                click = FenreDorCallback(this@FenreDorFragment, 2)
                            )
                            dialog.show()
                        }

                        is SettingsEvent.MakeAdmin -> viewModel.makeAdmin(it.member)
                        is SettingsEvent.MakeMember -> viewModel.makeMember(it.member)
                    }
                }
            }

            // Not a member any more: a toast and the conversation closes; left: the conversation
            // closes; a picked picture: its upload is followed.
            launch { viewModel.goToHome.collect(SettingsEventCollector(this@FenreDorFragment, 1)) }
            launch { viewModel.leaveSuccessEvent.collect(SettingsEventCollector(this@FenreDorFragment, 2)) }
            launch { viewModel.avatarUploadEvent.collect(SettingsEventCollector(this@FenreDorFragment, 3)) }
        }

        // Collected in the view's lifecycleScope, not the repeating block above, so it keeps
        // running while the view exists, even when the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { items ->
                when (items) {
                    is SettingsEvent.OpenUrl -> {
                        // A URL event opens through launchWebIntent instead of the NavController.
                        launchWebIntent(requireContext(), items.url)
                    }

                    else -> {
                        // Every other event turns into NavDirections, and both its action id and
                        // its arguments go to the controller.
                        val navDirections = items.toNavDirections()
                        navController?.navigate(navDirections.actionId, navDirections.arguments)
                    }
                }
            }
        }
    }

    /**
     * Fixed name this screen reports through ScreenTrackable.
     */
    override val screenName: String get() = "DrarolioChatSettingsView"

    /**
     * Null outside the span between onCreateView and onDestroyView.
     */
    private var binding: ConversationSettingsBinding? = null

    /**
     * Throws IllegalStateException outside that span, so callers must run only while the view
     * exists.
     */
    private val requireBinding: ConversationSettingsBinding
        get() = binding ?: throw IllegalStateException("_binding is required but was null")
}
