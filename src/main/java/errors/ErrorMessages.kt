package errors

import android.content.res.Resources
import com.melvedor.drarolio.R
import validation.ValidationError

/**
 * The text shown for a rejected form input.
 */
object ErrorMessages {
    fun getMessage(error: ValidationError, resources: Resources): String = when (error) {
        ValidationError.InvalidEmail -> resources.getString(R.string.error_email_invalid)
    }
}
