package app.flow2

import app.api.errors.SpannableUtils
import app.model.resolveString
import com.melvedor.drarolio.users.models.Address

/**
 * Sets the address's error listener from a listener of message strings (the row's input layout
 * error): each error the address reports is resolved against the app's resources first, and the
 * empty text of a valid address clears the shown error.
 */
fun Address.setErrorListener(listener: ((String?) -> Unit)?) {
    errorListener = listener?.let { show ->
        { error -> show(error.resolveString(SpannableUtils.appContext().resources)) }
    }
}
