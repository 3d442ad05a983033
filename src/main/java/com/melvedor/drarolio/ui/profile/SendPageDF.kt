/*
 * Shows a dialog for sending a page or SMS message to an address and sets the message field's
 * limits from the address type. onCreate requires a session id or role id from AuthBridge, and the
 * view binding lives only between onCreateView and onDestroyView. onViewCreated builds a title
 * with a tappable link, wires the submit button, and collects view-model flows while the view is
 * started. Debounced page and number events both call viewModel.sendPage, using the session id
 * value or the role id raw value. The title link and pageSentFlow both end in notifyPageSent,
 * which posts a fragment result and dismisses.
 */
package com.melvedor.drarolio.ui.profile

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.DialogManager
import app.analytics.events.AnalyticsEventLogger
import app.login.auth.AuthBridge
import clicks.setOnDebouncedClickListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.data.RemoteDataSource
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.SendPageBinding
import app.flow2.SendPageEntryPoint
import app.flow2.SendPageFragmentBase
import app.flow2.SendPageViewModelFactory
import androidx.fragment.app.viewModels
import util.CursorUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import option.Some
import org.koin.android.ext.android.inject
import app.result.Failure
import app.result.Success
import text.buildLinkedText
import app.util.setWindowAnimations
import app.model.parse

/**
 * With constructor parameters, the framework can recreate this fragment only through a
 * FragmentFactory that supplies all four values.
 */
class SendPageDF(
    internal val viewModelFactory: SendPageEntryPoint,
    internal val alertDialogHelper: DialogManager,
    private val analyticsService: AnalyticsEventLogger,
    private val logger: AppLogger
) : SendPageFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: SendPageBinding? = null

    private val dataRepository: RemoteDataSource by inject()

    /**
     * Navigation args are resolved on first access rather than at construction, when the fragment
     * may not have its arguments yet, and the same instance is reused afterwards.
     */
    internal val startArgs by lazy {
        val args: SendPageDFArgs by navArgs()
        args
    }
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    internal val viewModel: SendPageVM by viewModels { SendPageViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_Drarolio_BottomSheet)

        val authBridge = AuthBridge(this)
        // The elvis chain checks roleId only when sessionId is null; when both are null, error
        // throws IllegalStateException and creation stops.
        authBridge.sessionId ?: authBridge.roleId ?: error("UserId or RoleId is required but was null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root view to the fragment framework.
        _binding = SendPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no views are held after destruction; reads through binding then
        // throw.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data-binding expressions observe the view lifecycle, not the fragment's, so they stop
        // updating once the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        dialog?.setWindowAnimations(R.style.ThemeOverlay_Drarolio_FullscreenAnimation)
        // ADJUST_RESIZE shrinks the window while the keyboard is open, keeping the input and
        // submit button reachable.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val linkColor = ContextCompat.getColor(requireContext(), R.color.brand_color)
        val goToLinkText = getString(R.string.manage_your_account)
        val titleString = getString(R.string.page_disclaimer_title, goToLinkText)
        // Only the goToLinkText span inside the title is clickable; tapping it reports false
        // through notifyPageSent and closes the dialog.
        val spannableTitle = buildLinkedText(
            input = titleString,
            linkText = goToLinkText,
            removeClickableFromText = false,
            linkColor = linkColor,
            onClick = { notifyPageSent(false) }
        )
        binding.titleText.text = spannableTitle
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        // A PAGER address allows 16 characters on one line. ALPHANUMERIC_PAGER and SMS allow 236
        // characters over 4 to 10 lines. Any other type is logged and the dialog dismisses.
        when (viewModel.pageAddress.type) {
            AddressType.PAGER -> {
                val subtitle = getString(
                    R.string.page_disclaimer_subtitle_page,
                    AuthBridge(this).selections,
                    (AuthBridge(this).options as Address).address
                )
                binding.subtitleText.text = subtitle
                binding.messageLayout.counterMaxLength = 16
                binding.messageInput.maxLines = 1
            }
            AddressType.ALPHANUMERIC_PAGER -> {
                val subtitle = getString(
                    R.string.page_disclaimer_subtitle_text,
                    AuthBridge(this).selections,
                    (AuthBridge(this).options as Address).address
                )
                binding.subtitleText.text = subtitle
                binding.messageLayout.counterMaxLength = 236
                binding.messageInput.minLines = 4
                binding.messageInput.maxLines = 10
            }
            AddressType.SMS -> {
                val subtitle = getString(
                    R.string.page_disclaimer_subtitle_sms,
                    AuthBridge(this).selections,
                    (AuthBridge(this).options as Address).address
                )
                binding.subtitleText.text = subtitle
                binding.messageLayout.counterMaxLength = 236
                binding.messageInput.minLines = 4
                binding.messageInput.maxLines = 10
            }
            else -> {
                logger.error("Unexpected address type...")
                dismiss()
            }
        }
        binding.bodyBinding.toolbar.setNavigationOnClickListener { dismiss() }

        // Hides the keyboard whenever the message input loses focus.
        binding.messageInput.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            if (!hasFocus) {
                val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }
        binding.submitButton.setOnDebouncedClickListener(ProfileActionHandler(this, 3))

        // Each flow gets its own launch so one endless collect does not block the others; the
        // collectors are cancelled on stop and restarted on the next start.
        viewLifecycleOwner.repeatWhenStartedDefault {
            // Events are dropped when no session id exists; number events instead need a role id
            // and send its rawValue.
            launch { viewModel.pageEventsDebounced.collect { AuthBridge(this@SendPageDF).sessionId?.let { viewModel.sendPage(it.value) } } }
            launch { viewModel.numberEventsDebounced.collect { AuthBridge(this@SendPageDF).roleId?.let { viewModel.sendPage(it.rawValue) } } }
            launch { viewModel.errorEventsFlow.collect { CursorUtil.showToast(requireContext(), it.resolve(resources)) } }
            // Every emission reports true to the listener and dismisses.
            launch { viewModel.pageSentFlow.collect { notifyPageSent(true) } }
        }
    }

    /**
     * Sends phoneNumberField's text as the message. The repository call runs on Dispatchers.IO,
     * and the result is handled back on the caller's context. On success, analytics is tracked
     * only if UserId.parse returns Some, then a toast is shown and the dialog dismisses. On
     * failure, only a toast is shown and the dialog stays open.
     */
    internal suspend fun sendSMS(userId: UserId, pageAddress: Address) {
        val phoneNumber = viewModel.phoneNumberField.text

        val result = withContext(Dispatchers.IO) {
            dataRepository.smsUser(
                userId = userId.value,
                address = pageAddress.address,
                message = phoneNumber
            )
        }
        when (result) {
            is Success -> {
                result.value
                val parsedUserId = UserId.parse(userId.value)
                if (parsedUserId is Some) {
                    analyticsService.trackSmsUser(parsedUserId.value)
                }
                Toast.makeText(context, R.string.generic_success, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            is Failure -> {
                result.exception
                Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Delivers isDeferred under the page-sent key to any listener registered for this request key:
     * true after pageSentFlow emits, false from the title link. The dialog closes in both cases.
     */
    internal fun notifyPageSent(isDeferred: Boolean) {
        setFragmentResult(
            "melvedor:request-key:send-page",
            bundleOf("melvedor:result-key:page-sent" to isDeferred)
        )
        dismiss()
    }
}
