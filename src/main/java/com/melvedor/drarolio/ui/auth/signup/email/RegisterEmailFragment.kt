/*
 * Runs the email step of sign-up by inflating a data-bound layout, giving it the view model, and
 * attaching listeners and observers that react to the view model's state and organization events.
 * A back press opens a confirmation dialog, and confirming clears the stored token and user and
 * then calls navigator.logout. onCreate requires a token in the navigation arguments, so the
 * screen stops at once if it is opened without one. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.melvedor.drarolio.ui.auth.signup.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.p_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.SignUpViewModel
import databinding.FragmentRegisterEmailBinding
import events.EventObserver
import javax.inject.Inject
import navigation.Navigator
import observers.RegisterEmailStateObserver
import preferences.AppPreferences
import registeremail.BaseFragment
import registeremail.EmailEditorActionListener
import registeremail.OrganizationEventHandler
import registeremail.RegisterEmailFragmentArgs
import registeremail.WhyPhoneEmailClickListener
import views.setDebouncedListener

class RegisterEmailFragment : BaseFragment() {

    companion object {
        const val FLAG = 0
    }

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var navigator: Navigator

    private val hostActivity by lazy { p_2.h(this) }

    private val viewModel: RegisterEmailViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    private val navArgs by navArgs<RegisterEmailFragmentArgs>()

    private var _binding: FragmentRegisterEmailBinding? = null

    /**
     * Throws whenever it is read outside the window from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException("_binding initialized")

    private val backPressedDispatcher by lazy {
        requireActivity().onBackPressedDispatcher
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the callback handles back presses only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        backPressedDispatcher.addCallback(this) {
            // Token and user are cleared before logout, so the stored session is already empty
            // when navigation leaves sign-up.
            val abandonSignUp = {
                preferences.token = null
                preferences.user = null
                navigator.logout(hostActivity)
            }
            val dialog = MaterialDialog(requireContext(), ModalDialog)
            dialog.title(R.string.dialog_abandon_sign_up_title)
            dialog.message(R.string.dialog_abandon_sign_up_msg)
            // Buttons close the dialog themselves
            dialog.noAutoDismiss()
            // Since auto-dismiss is off, this button must dismiss the dialog itself before the
            // session is abandoned.
            dialog.positiveButton(R.string.action_abandon) {
                dialog.dismiss()
                abandonSignUp()
            }
            dialog.negativeButton(R.string.action_cancel) {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException during creation, before any view exists, when the token is
        // null.
        checkNotNull(navArgs.address.token) { "Phone verification token token cannot be null" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRegisterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer holds the destroyed view, and any later
        // access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This lets LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.btnWhyPhoneEmail.setDebouncedListener(listener = WhyPhoneEmailClickListener(this))
        binding.edtRegisterEmail.setOnEditorActionListener(EmailEditorActionListener(binding.edtRegisterEmail, this))
        // Observers bound to viewLifecycleOwner are removed in onDestroyView and added again when
        // the view is recreated, so they do not pile up.
        viewModel.state.observe(viewLifecycleOwner, RegisterEmailStateObserver(this, 3))
        viewModel.organizationEvent.observe(viewLifecycleOwner, EventObserver(OrganizationEventHandler(this)))
    }
}
