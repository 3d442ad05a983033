/*
 * Binds one of three form rows: a recipient row, a checkbox list or a dropdown, chosen by the
 * constructor that built the holder. Each constructor fixes kind and seeds primaryValue and
 * secondaryValue once. bind then casts those fields and the binding by kind, so the item passed to
 * bind must match that constructor. The checkbox and dropdown rows share one label rule: required
 * fields get a red asterisk, and optional ones get a plain label.
 */
package app.form.holders

import android.graphics.Typeface
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.melvedor.drarolio.R
import app.api.errors.SpannableUtils
import app.chat.items.RecipientItem
import app.databinding.DropdownFieldBinding
import app.databinding.LabeledFieldBinding
import app.databinding.RecyclerTextBinding
import app.form.CheckboxFormField
import app.form.SpinnerField
import app.flow.dispatch.CallbackHandler
import mivalio.CheckboxListAdapter
import mivalio.SpinnerItemClickListener
import mivalio.TextCallback
import app.support3.FontManager
import app.ui.base.BaseViewHolder
import app.util.ClickUtils
import com.melvedor.drarolio.users.models.User

class FormHolder : BaseViewHolder {
    val binding: ViewDataBinding

    // Kind 0: typeface, kind 1: checkbox adapter, kind 2: bound spinner field
    var primaryValue: Any? = null

    // Kind 0: bound user, kind 1: checkbox callback, kind 2: spinner callback
    var secondaryValue: Any? = null

    /**
     * Fixed per constructor as 0, 1 or 2; bind treats every value other than 0 and 1 as the
     * dropdown case.
     */
    val kind: Int

    constructor(
        binding: LabeledFieldBinding,
        onRecipientClick: (User) -> Unit
    ) : super(binding.root) {
        this.binding = binding
        kind = 0
        // Loaded once and reused on every bind.
        primaryValue = FontManager.getInstance().getTypeface("open_sans_bold")
        // Reads secondaryValue at click time, so a click before the first bind finds no User and
        // does nothing.
        ClickUtils.setOnClick(binding.root) {
            (secondaryValue as? User)?.let(onRecipientClick)
        }
    }

    constructor(binding: RecyclerTextBinding) : super(binding.root) {
        this.binding = binding
        kind = 1
        // Created once with this holder; later binds only replace its items.
        val adapter = CheckboxListAdapter(this)
        primaryValue = adapter
        secondaryValue = TextCallback(this, 0)
        binding.recyclerView.setAdapter(adapter)
    }

    constructor(binding: DropdownFieldBinding) : super(binding.root) {
        this.binding = binding
        kind = 2
        // Created once, then reattached as the field's onChange on each bind.
        secondaryValue = CallbackHandler(this, 7)
        // The click listener is attached once here; bind later stores the current SpinnerField in
        // primaryValue.
        val adapter = SpinnerItemClickListener(this)
        binding.mDropdown.setOnItemClickListener(adapter)
    }

    override fun bind(item: Any) {
        when (kind) {
            0 -> {
                val recipient = item as RecipientItem
                val user = recipient.user
                // Stored so the root click reports the user of the row now shown.
                secondaryValue = user
                val itemBinding = binding as LabeledFieldBinding
                itemBinding.setItem(recipient)
                val logo = itemBinding.recipientLayout.iconView
                logo.setText(user.fullName)
                logo.setTypeface(primaryValue as Typeface)
            }

            1 -> {
                val checkboxField = item as CheckboxFormField
                // Each bind points the field's invalid callback at this holder's TextCallback.
                checkboxField.onInvalid = secondaryValue as TextCallback
                val toolbarBinding = binding as RecyclerTextBinding
                val context = toolbarBinding.getRoot().getContext()
                // The label row is hidden when the field has no title.
                toolbarBinding.setVisible(!checkboxField.title.isEmpty())
                val spannableHint =
                    if (checkboxField.required) {
                        val title = checkboxField.title
                        val text = context.getString(R.string.label_required, title)
                        val spannable = SpannableUtils.toSpannable(text, "*")
                        SpannableUtils.colorize(
                            ContextCompat.getColor(
                                toolbarBinding.getRoot().getContext(), R.color.red
                            ), spannable, "*"
                        )
                    } else {
                        context.getString(R.string.label_optional, checkboxField.title)
                    }
                toolbarBinding.setHint(spannableHint)

                val adapter = primaryValue as CheckboxListAdapter
                val data = checkboxField.options
                adapter.items = data
            }

            else -> {
                val spinnerField = item as SpinnerField
                // Replaces the field kept from the previous bind.
                primaryValue = spinnerField
                val callbackHandler = secondaryValue as CallbackHandler
                spinnerField.onChange = callbackHandler
                val spinnerBinding = binding as DropdownFieldBinding
                val context2 = spinnerBinding.getRoot().getContext()
                spinnerBinding.setVisible(true)
                val spannableHint2 =
                    if (spinnerField.required) {
                        val title2 = spinnerField.title
                        val text2 = context2.getString(R.string.label_required, title2)
                        val spannable2 = SpannableUtils.toSpannable(text2, "*")
                        SpannableUtils.colorize(
                            ContextCompat.getColor(
                                spinnerBinding.getRoot().getContext(), R.color.red
                            ), spannable2, "*"
                        )
                    } else {
                        context2.getString(R.string.label_optional, spinnerField.title)
                    }
                spinnerBinding.setHint(spannableHint2)
                val dropdownLayout = spinnerBinding.mInputLayout
                // The layout's own hint is off, so the label comes from the binding and the
                // dropdown hint from spinnerField.hint.
                dropdownLayout.setHintEnabled(false)
                dropdownLayout.setErrorEnabled(true)

                val hint = spinnerField.hint
                val textView = spinnerBinding.mDropdown
                textView.setHint(hint)

                val data2 = spinnerField.options
                // A new adapter is built on every bind from the field's current options.
                val countries = ArrayAdapter(context2, R.layout.item_simple_list, data2)
                textView.setAdapter(countries)

                val size = data2.size
                val position = spinnerField.defaultOption
                // Preselects only an in-range default: with 3 options, defaultOption 2 shows the
                // third option, while -1 or 3 leaves the text as a previous bind set it.
                if (position >= 0 && position < size) {
                    val s = textView.getAdapter().getItem(position).toString()
                    textView.setText(s, false)
                }
            }
        }
    }
}
