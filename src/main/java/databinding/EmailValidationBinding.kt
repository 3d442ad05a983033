package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.verifyemail.EmailVerificationVM
import com.mukesh.OtpView
import kotlinx.coroutines.launch

/**
 * The binding of R.layout.fragment_email_validation for ui/auth's email code screen: the code field and the "code not
 * received" hint. Once both the lifecycle owner and the view model are set, the loading overlay follows the view
 * model's submitting state.
 */
class EmailValidationBinding private constructor(val root: View) {
    val autoCompleteOtpField: OtpView = root.requireViewById(R.id.otpInput)
    val codeNotReceived: TextView = root.requireViewById(R.id.email_verification_text_view_2)
    private val loadingView: View = root.requireViewById(R.id.email_validation_loading)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            observeSubmitting()
        }

    var vm: EmailVerificationVM? = null
        set(value) {
            field = value
            observeSubmitting()
        }

    private fun observeSubmitting() {
        val owner = lifecycleOwner ?: return
        val vm = vm ?: return
        owner.lifecycleScope.launch { vm.submitting.collect { loadingView.isVisible = it } }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmailValidationBinding {
            val root = inflater.inflate(R.layout.fragment_email_validation, parent, false)
            if (attachToParent) parent?.addView(root)
            return EmailValidationBinding(root)
        }
    }
}
