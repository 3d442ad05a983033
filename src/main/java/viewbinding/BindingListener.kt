package viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.R

/** The views of the team code input (dialog_team_code): the text field layout and the code typed in it. */
class BindingListener private constructor(
    private val rootView: TextInputLayout,
    val input: TextInputEditText,
) : ViewBinding {

    override fun getRoot(): TextInputLayout = rootView

    companion object {
        /** Inflates a fresh, detached input; the dialog that shows it supplies the parent. */
        fun inflate(inflater: LayoutInflater): BindingListener {
            val root = inflater.inflate(R.layout.dialog_team_code, null, false) as TextInputLayout
            return BindingListener(root, root.requireViewById<TextInputEditText>(R.id.teamCodeInput))
        }
    }
}
