/*
 * A zero-argument function bound to an EmailVerificationFragment, where action picks the result.
 * Action 0 shows a message and finishes the host activity. Any other value reads the Email that
 * was passed in the fragment's arguments.
 */
package app.onboarding.emailverification

import android.os.Build
import android.os.Parcelable
import app.intent.extras.ExtrasReader
import app.util.CommonUtils
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationFragment

class EmailArgumentProvider(
    @JvmField val fragment: EmailVerificationFragment,
    // Selects which of the two actions this instance runs.
    @JvmField val action: Int
) : () -> Any {
    override fun invoke(): Any = with(fragment) {
        when (action) {
            // Runs a side effect and then yields Unit, because invoke is declared to return Any.
            0 -> {
                val context = requireContext()
                val string = getString(2132018609)
                CommonUtils.showMessage(context, string, false, 6)
                requireActivity().finish()
                Unit
            }

            else -> {
                // requireArguments throws if the fragment has no arguments. A missing email makes
                // error() throw IllegalStateException, and a value of another type fails the cast
                // to Email.
                val bundle = requireArguments()
                // On API 34 and above the read goes through ExtrasReader; below that, the email is
                // taken directly by its bundle key.
                val parcelable = if (Build.VERSION.SDK_INT >= 34) {
                    ExtrasReader.readEmail(bundle) as Parcelable?
                } else {
                    bundle.getParcelable<Parcelable>("melvedor:intent-key:email")
                }
                (parcelable ?: error(message = "email key cannot be null")) as Email
            }
        }
    }
}
