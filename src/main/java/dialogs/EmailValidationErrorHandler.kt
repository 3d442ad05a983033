package dialogs

import android.app.Activity
import com.melvedor.drarolio.R
import kotlinx.coroutines.flow.FlowCollector
import util.CursorUtil
import variant.EmailInputError

/**
 * Shows the join screen's email validation errors (the view model's emailValidationErrorsFlow) as
 * a message over [activity], the way its access-code errors are shown. [kind] is the slot the
 * join screen registers it under (2); every kind shows the same message.
 */
class EmailValidationErrorHandler(
    private val activity: Activity,
    private val kind: Int,
) : FlowCollector<EmailInputError> {
    override suspend fun emit(value: EmailInputError) {
        when (value) {
            EmailInputError.INVALID_EMAIL -> CursorUtil.showMessage(activity, R.string.error_email_invalid)
        }
    }
}
