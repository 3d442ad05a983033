/*
 * Holds the login form's username and password as bindable properties, reporting every change of
 * either field to an optional callback with both current values.
 */
package app.session

import androidx.databinding.BaseObservable
import binding.createItemBinding as onChangeNotify
import com.melvedor.drarolio.BR

class LoginFormState(
    internal val onChange: ((username: String, password: String) -> Unit)?,
) : BaseObservable() {
    /**
     * Both properties start empty. Each callback passes its new value with the other field's
     * current value, and does nothing when onChange is null.
     */
    var username: String by onChangeNotify("", BR.username) { _, v ->
        onChange?.invoke(v, password)
    }

    var password by onChangeNotify("", BR.password) { _, v ->
        onChange?.invoke(username, v)
    }
}
