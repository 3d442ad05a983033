/*
 * Shows a bottom sheet that sends a text message to a number passed in its arguments, then reports
 * the outcome with a toast. onCreateView inflates the binding, and onViewCreated reads the user id
 * and number from the arguments. If either is missing, the sheet closes; otherwise it wires the
 * send button. A press reads the typed message, calls the remote data source off the main thread,
 * logs an analytics event on success and clears the input afterwards.
 */
package com.melvedor.drarolio.ui.bottomsheets

import app.analytics.events.AnalyticsEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.hilt.fragment.FieldTextWatcher
import app.hilt.fragment.HiltSmsNumberSheetBase
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.data.RemoteDataSource
import databinding.SheetDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.parse
import app.core.result.OptionSome
import org.koin.android.ext.android.inject
import app.result.Failure
import app.result.Success
import util.textString

class SMSNumberSheet : HiltSmsNumberSheetBase() {

    /**
     * Field-injected; it must be set before a send succeeds, because the success branch reads it
     * without a check.
     */
    @Inject
    lateinit var analyticsService: AnalyticsEventLogger

    private var _binding: SheetDialogBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    internal val binding get() = _binding ?: error("_binding is required but was null")
    /**
     * Koin's inject() is lazy, so the data source is resolved on first use, at the first send.
     */
    private val repository: RemoteDataSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = SheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = arguments?.getString("bundle_user_id")
        val smsNumber = arguments?.getString("bundle_sms_number")
        // A value of only spaces counts as blank, so it also closes the sheet.
        if (userId.isNullOrBlank() || smsNumber.isNullOrBlank()) {
            // Dismiss if user id or sms number is missing or blank
            dismissAllowingStateLoss()
        } else {
            binding.txtTitle.text = arguments?.getString("bundle_sms_title")
            binding.txtTextNumber.text = smsNumber
            binding.edtMessageInput.addTextChangedListener(FieldTextWatcher(this))
            binding.btnAction.setOnClickListener {
                // Tied to the view lifecycle, so the coroutine is cancelled when the view is
                // destroyed and never touches a dead binding after the network call.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Read on the main thread before switching to IO, since view access must stay
                    // on the main thread.
                    val message = binding.edtMessageInput.textString
                    when (withContext(Dispatchers.IO) {
                            repository.smsUser2(
                                userId = userId,
                                dstNumber = smsNumber,
                                message = message
                            )
                        }) {
                        is Success -> {
                            // The event is only logged when the user id can be parsed
                            val parsedUserId = UserId.parse(userId)
                            if (parsedUserId is OptionSome) {
                                analyticsService.tracker.track(
                                    "sms_user",
                                    mapOf("user_id" to parsedUserId.value.value)
                                )
                            }
                            Toast.makeText(context,
                                R.string.smsSent,
                                Toast.LENGTH_SHORT).show()
                        }
                        is Failure -> {
                            Toast.makeText(context,
                                R.string.smsFailed,
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Runs after both branches, so the message is cleared even when sending
                    // failed.
                    binding.edtMessageInput.text = null
                }
            }
        }
    }
}
