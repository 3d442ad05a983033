package app.verifyemail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM
import com.mukesh.OtpView
import kotlinx.coroutines.launch

/**
 * Plain binding of R.layout.fragment_email_validation for the common email code screen: its title,
 * the address the code went to, the code field, the code error and the resend text. Once both the
 * lifecycle owner and the view model are set, the loading overlay follows the view model's loading
 * state while the owner is started.
 */
class EmailValidationBinding private constructor(val root: View) {
    val titleView: TextView = root.requireViewById<TextView>(R.id.email_validation_title)
    val emailText: TextView = root.requireViewById<TextView>(R.id.email_validation_email)
    val otpView: OtpView = root.requireViewById<OtpView>(R.id.otpInput)
    val tvVerificationCodeError: TextView = root.requireViewById<TextView>(R.id.tvVerificationCodeError)
    val resendText: TextView = root.requireViewById<TextView>(R.id.email_verification_text_view_2)
    private val loadingView: View = root.requireViewById<View>(R.id.email_validation_loading)

    /** The code field, under the name the verified-challenge collector uses. */
    val verificationCodeInput: OtpView get() = otpView

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    var email: String?
        get() = emailText.text?.toString()
        set(value) {
            emailText.text = value
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            observeLoading()
        }

    var viewModel: EmailVerificationVM? = null
        set(value) {
            field = value
            observeLoading()
        }

    private fun observeLoading() {
        val owner = lifecycleOwner ?: return
        val vm = viewModel ?: return
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.loading.collect { loadingView.isVisible = it }
            }
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmailValidationBinding {
            val root = inflater.inflate(R.layout.fragment_email_validation, parent, false)
            if (attachToParent) parent?.addView(root)
            return EmailValidationBinding(root)
        }
    }
}
