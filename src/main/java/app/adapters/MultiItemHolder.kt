/*
 * A RecyclerView view holder that serves many row kinds from one class. Each constructor takes a
 * specific data-binding layout, fixes viewType, and wires click, focus or text listeners on the
 * root or input view. bind then switches on viewType, casts the item and the binding to the types
 * that constructor implies, and fills the views. The loose fields listener, host and actor change
 * meaning per row kind: they hold a Context, a Typeface, a callback, selection options or the
 * bound item. So a bind branch only works with the constructor that set its viewType.
 */
package app.adapters

import address.AddressClickAction
import app.ui.base.BaseViewHolder
import callbacks.FieldChangeCallback
import app.util.ClickUtils
import app.databinding.ContactOptionBinding
import app.databinding.InputFieldBaseBinding
import app.databinding.InputFieldBinding
import app.databinding.ItemHeaderBinding
import app.databinding.LabelBinding
import app.databinding.PairTextBinding
import app.databinding.tvTitle
import app.databinding.tvSubtitle
import com.melvedor.drarolio.users.data.value
import app.databinding.TextViewBinding
import app.databinding.WidgetBindingBase
import app.util.CommonUtils
import app.flow2.FocusListener
import app.form.MultiLineTextField
import app.form.TextField
import app.address.handlers.ConfirmListener
import app.address.handlers.ContactViewItem
import app.settings.rows.ChangeOrganizationItem
import app.settings.rows.ChangePasswordItem
import app.settings.rows.ChangePinLockItem
import app.settings.rows.ClearCacheItem
import app.settings.rows.ContactSupportItem
import app.settings.rows.FaqItem
import app.settings.rows.MiriVelItem
import app.settings.rows.WelnoRoItem
import app.settings.rows.LogoutItem
import app.settings.rows.NotificationSettingsItem
import rows.WorkStatusItem
import settings.RowClickAction
import app.api.errors.SpannableUtils
import app.hilt.fragment.FieldTextWatcher

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.melvedor.drarolio.common.widget.models.TextItem
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.Address

import kotlin.NoWhenBranchMatchedException

class MultiItemHolder : BaseViewHolder {

    /**
     * Chooses the bind branch and is set once by each constructor: 15 for single-line input, 14
     * for multi-line input, 13 for work status, 1 and 2 for address rows and 0 for contact
     * options. Pair and text rows use the caller's type.
     */
    val viewType: Int
    /**
     * Held as the base type, and each bind branch casts it back to the binding class its
     * constructor took, so a mismatched viewType fails with a ClassCastException.
     */
    val binding: ViewDataBinding
    /**
     * Meaning depends on the constructor: the Context for input rows, the click lambda for
     * settings rows, the (view, address) lambda for address rows and the ConfirmListener for
     * contact rows.
     */
    val listener: Any?
    var host: Any? = null
    /**
     * Holds the FieldChangeCallback for input rows, the Context for address rows and the selection
     * options for contact rows; settings rows replace it with the bound item on every bind.
     */
    var actor: Any? = null

    /** The address an address row (view types 1 and 2) holds in [host] once bound. */
    val _address: Any?
        get() = host

    /**
     * Single-line input row with viewType 15. The callback created here is attached to each
     * TextField bound later, while the focus listener and text watcher are registered once on the
     * input view.
     */
    constructor(
        binding: InputFieldBaseBinding
    ) : super(binding.root) {
            this.viewType = 15
            this.binding = binding
            // The Context is kept in listener and read back in bind to format the field label.
            this.listener = binding.root.context
            this.actor = FieldChangeCallback(this, 8)
        binding.inputField.onFocusChangeListener = FocusListener(this, 2)
        binding.inputField.addTextChangedListener(FieldTextWatcher(this, 6))
    }

    /**
     * Multi-line input row with viewType 14, wired like the single-line row but on inputEdit and
     * with different action codes for the callback, focus listener and watcher.
     */
    constructor(
        binding: InputFieldBinding
    ) : super(binding.root) {
            this.viewType = 14
            this.binding = binding
            this.listener = binding.root.context
            this.actor = FieldChangeCallback(this, 5)
        binding.inputEdit.onFocusChangeListener = FocusListener(this, 1)
        binding.inputEdit.addTextChangedListener(FieldTextWatcher(this, 5))
    }

    /**
     * Work-status row with viewType 13; the Context goes into host because bind reads its strings
     * from there.
     */
    constructor(
        binding: WidgetBindingBase,
        onClick: (v: View) -> Unit
    ) : super(binding.root) {
            this.viewType = 13
            this.binding = binding
            this.listener = onClick
            this.host = binding.root.context
        ClickUtils.setOnClick(binding.root, RowClickAction(this, 22))
    }

    /**
     * Title-and-subtitle row whose type comes from the caller; the click action code is 13 for
     * type 5 and 12 for any other type, so type 4 gets 12.
     */
    constructor(
        binding: PairTextBinding, onClick: (v: View) -> Unit, type: Int
    ) : super(binding.root) {
            this.viewType = type
            this.binding = binding
            this.listener = onClick
            this.host = binding.root.context
        // each row type has its own click action
        ClickUtils.setOnClick(binding.root, RowClickAction(this, if (type == 5) 13 else 12))
    }

    /**
     * Address header row with viewType 1; actor keeps the Context that bind uses for strings and
     * the type icon.
     */
    constructor(
        binding: ItemHeaderBinding, listener: (view: View, address: Any?) -> Unit
    ) : super(binding.root) {
            this.viewType = 1
            this.binding = binding
            this.listener = listener
            this.actor = binding.root.context
        ClickUtils.setOnClick(binding.root, AddressClickAction(this, 18))
    }

    constructor(
        binding: LabelBinding, listener: (view: View, address: Any?) -> Unit
    ) : super(binding.root) {
            this.viewType = 2
            this.binding = binding
            this.listener = listener
            this.actor = binding.root.context
        // Limits the address label to two lines.
        binding.labelView.maxLines = 2
        ClickUtils.setOnClick(binding.root, AddressClickAction(this, 19))
    }

    /**
     * Plain-text settings row: for example, type 6 maps to action 14 and type 12 to action 21,
     * while types outside 6..12, such as 3, fall back to 11.
     */
    constructor(
        binding: TextViewBinding, onClick: (v: View) -> Unit, type: Int
    ) : super(binding.root) {
            this.viewType = type
            this.binding = binding
            this.listener = onClick
            this.host = binding.root.context
        // each row type has its own click action
        val action = when (type) {
            6 -> 14
            7 -> 15
            8 -> 16
            9 -> 18
            10 -> 19
            11 -> 20
            12 -> 21
            else -> 11
        }
        ClickUtils.setOnClick(binding.root, RowClickAction(this, action))
    }

    /**
     * Contact option row with viewType 0; no click is wired here, and the ConfirmListener in
     * listener is handed to the layout during bind.
     */
    constructor(
        binding: ContactOptionBinding, actor: ConfirmListener, typeface: Typeface, selectMode: ContactSelectionOptions
    ) : super(binding.root) {
            this.viewType = 0
            this.binding = binding
            this.listener = actor
            this.host = typeface
            this.actor = selectMode
    }

    /**
     * value must be the item class that matches viewType, or the cast throws a ClassCastException.
     * Any viewType without its own branch, including 15, falls through to the TextField branch at
     * the end.
     */
    override fun bind(value: Any) {
        val itemType = viewType
        when (itemType) {
            0 -> {
                val item = value as ContactViewItem
                val bind = binding as ContactOptionBinding
                // These three setters feed the layout's binding variables.
                bind.setSettings(item)
                bind.setOptions(actor as ContactSelectionOptions)
                bind.setContact(listener as ConfirmListener)
                val type = bind.tvUserRole
                val member = item.user
                // The role view also shows for an empty jobTitle when the work-status text chosen
                // below is the vacation or sick text.
                val isVisible = member.jobTitle.isNotEmpty() || (item.showWorkStatusDescription && (member.workStatus.ordinal == 1 || member.workStatus.ordinal == 2))
                type.visibility = if (isVisible) View.VISIBLE else View.GONE
                // Passes fullName, lastName and the Typeface stored in host to
                // SpannableUtils.applyTypeface to build the displayed name.
                val name = SpannableUtils.applyTypeface(member.fullName, member.lastName, host as Typeface)
                bind.nameView.text = name
                val roleText = if (item.showWorkStatusDescription) {
                    when (member.workStatus.ordinal) {
                        0 -> member.jobTitle
                        // Ordinals 1 and 2 replace the job title with fixed strings, ordinal 3
                        // clears the text and any higher ordinal throws.
                        1 -> bind.root.context.getString(2132017493)
                        2 -> bind.root.context.getString(2132017494)
                        3 -> ""
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else member.jobTitle
                type.text = roleText
            // Applies the pending binding variables immediately rather than on the next frame, so
            // the row is complete when bind returns.
            bind.executePendingBindings()
            }
            1 -> {
                // Kept in host so that _address and the click action built with this holder see
                // the current address.
                host = value as Address
                val label = (host as Address).label?.value
                // A missing label or label value becomes "", which selects the unformatted string
                // in each case below.
                val labelStr = label ?: ""
                val type = (host as Address).type
                val context = actor as Context
                // Each handled ordinal picks a plain string when the label is empty and otherwise
                // a format string filled with the label. Ordinals 1 and 2 share their strings, and
                // 0 or anything above 5 gives an empty subtitle.
                val desc = when (type.ordinal) {
                    4 -> {
                        if (labelStr.isEmpty()) context.getString(2132018438) else context.getString(2132018439, labelStr)
                    }
                    5 -> {
                        if (labelStr.isEmpty()) context.getString(2132018431) else context.getString(2132018432, labelStr)
                    }
                    1, 2 -> {
                        if (labelStr.isEmpty()) context.getString(2132018436) else context.getString(2132018437, labelStr)
                    }
                    3 -> {
                        if (labelStr.isEmpty()) context.getString(2132018433)
                        else context.getString(2132018434, (host as Address).label?.value.orEmpty())
                    }
                    else -> ""
                }
                val bind = binding as ItemHeaderBinding
                // The icon drawable resource comes from the address type.
                bind.imageView.setImageDrawable(ContextCompat.getDrawable(context, (host as Address).type.icon))
                bind.subtitleView.text = desc
                bind.titleView.text = (host as Address).address
            }
            2 -> {
                host = value as Address
                val context = actor as Context
                val type = (host as Address).type
                val addressV = (host as Address).address
                // Only ordinals 4 and 5 wrap the address in a format string; every other type
                // shows the raw address.
                val address = when (type.ordinal) {
                    4 -> context.getString(2132018493, addressV)
                    5 -> context.getString(2132018492, addressV)
                    else -> addressV
                }
                val model = TextItem(address, iconStart = (host as Address).type.icon)
                (binding as LabelBinding).setItem(model)
            }
            6 -> {
                // The bound item replaces actor so the row's click action, created with this
                // holder, can reach it; the title string is read through the Context in host.
                actor = value as ClearCacheItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as ClearCacheItem).titleRes)
            }
            10 -> {
                actor = value as WelnoRoItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as WelnoRoItem).titleRes)
            }
            9 -> {
                actor = value as MiriVelItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as MiriVelItem).titleRes)
            }
            // Type 3 is bound as a TextViewBinding row.
            3 -> {
                actor = value as ChangeOrganizationItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as ChangeOrganizationItem).titleRes)
            }
            8 -> {
                actor = value as FaqItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as FaqItem).titleRes)
            }
            7 -> {
                actor = value as ContactSupportItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as ContactSupportItem).titleRes)
            }
            11 -> {
                actor = value as LogoutItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as LogoutItem).titleRes)
            }
            12 -> {
                actor = value as NotificationSettingsItem
                (binding as TextViewBinding).textView.text = (host as Context).getString((actor as NotificationSettingsItem).titleRes)
            }
            13 -> {
                actor = value as WorkStatusItem
                val context = host as Context
                // The first line is a fixed title with an empty subtitle.
                val model = TitleSubtitleItem(context.getString(2132018575), "")
                val bind = binding as WidgetBindingBase
                bind.setFirstItem(model)
                val messageA = (actor as WorkStatusItem).subtitle
                // An empty subtitle falls back to the status string, so a WorkStatusItem with
                // subtitle "" shows the text of its workStatus.statusRes.
                val message = if (messageA.isEmpty()) {
                    context.getString((actor as WorkStatusItem).workStatus.statusRes)
                } else messageA
                val item = TextItem(message, iconStart = (actor as WorkStatusItem).workStatus.icon)
                bind.setSecondItem(item)
                bind.tvSubtitle.visibility = View.GONE
            }
            5 -> {
                actor = value as ChangePinLockItem
                val context = host as Context
                val model = TitleSubtitleItem(context.getString((actor as ChangePinLockItem).titleRes), context.getString((actor as ChangePinLockItem).subtitleRes))
                val bind = binding as PairTextBinding
                bind.setModel(model)
                // Sets 16dp start and end padding, converted to pixels, and keeps the current top
                // and bottom padding.
                bind.root.setPaddingRelative(CommonUtils.dpToPx(context, 16), bind.root.paddingTop, CommonUtils.dpToPx(context, 16), bind.root.paddingBottom)
                bind.tvTitle.setTextAppearance(2132083271)
                bind.tvSubtitle.setTextAppearance(2132083285)
            }
            4 -> {
                actor = value as ChangePasswordItem
                val context = host as Context
                val model = TitleSubtitleItem(context.getString((actor as ChangePasswordItem).titleRes), context.getString((actor as ChangePasswordItem).subtitleRes))
                val bind = binding as PairTextBinding
                bind.setModel(model)
                // enabled is applied to the root and to both text views, so the whole row looks
                // and acts disabled when it is false.
                bind.root.isEnabled = (actor as ChangePasswordItem).enabled
                bind.root.setPaddingRelative(CommonUtils.dpToPx(context, 16), bind.root.paddingTop, CommonUtils.dpToPx(context, 16), bind.root.paddingBottom)
                bind.tvTitle.setTextAppearance(2132083271)
                bind.tvTitle.isEnabled = (actor as ChangePasswordItem).enabled
                bind.tvSubtitle.setTextAppearance(2132083285)
                bind.tvSubtitle.isEnabled = (actor as ChangePasswordItem).enabled
            }
            14 -> {
                val property = value as MultiLineTextField
                val title = property.title
                host = property
                (host as MultiLineTextField).validationListener = actor as FieldChangeCallback
                val bind = binding as InputFieldBinding
                bind.setFlag(true)
                bind.setErrorState((host as MultiLineTextField).input)
                val required = (host as MultiLineTextField).required
                val context = listener as Context
                // A required field gets a spanned label whose "*" is colored with a color
                // resource, and an optional field gets a plain formatted string; both use the
                // field title as the format argument.
                val label = if (required) {
                    val res = context.getString(2132017982, title)
                    val label = SpannableUtils.toSpanned(res, "*")
                    SpannableUtils.colorize(ContextCompat.getColor(binding.root.context, 2131100559), label, "*")
                } else context.getString(2132017978, title)
                bind.setHint(label)
                bind.inputLayout.run {
                    // The layout's floating hint is off because the label goes through the
                    // binding's setHint; the edit text's own hint is set below.
                    isHintEnabled = false
                    isErrorEnabled = true
                    // A maxLength of 0 or less turns the counter off, while a value such as 200
                    // turns it on with a limit of 200.
                    isCounterEnabled = (host as MultiLineTextField).validation.maxLength > 0
                    counterMaxLength = (host as MultiLineTextField).validation.maxLength
                }
                bind.inputEdit.hint = (host as MultiLineTextField).hint
                bind.inputEdit.maxLines = (host as MultiLineTextField).maxLines
                bind.inputEdit.minLines = (host as MultiLineTextField).minLines
            }
            else -> {
                // Reached for viewType 15 and for any other viewType without a branch.
                val property = value as TextField
                host = property
                (host as TextField).onChange = actor as FieldChangeCallback
                val bind = binding as InputFieldBaseBinding
                bind.setEnabledFlag(true)
                bind.setInputModel((host as TextField).input)
                val required = (host as TextField).required
                val context = listener as Context
                val label = if (required) {
                    val res = context.getString(2132017982, (host as TextField).title)
                    val label = SpannableUtils.toSpanned(res, "*")
                    SpannableUtils.colorize(ContextCompat.getColor(binding.root.context, 2131100559), label, "*")
                } else context.getString(2132017978, (host as TextField).title)
                // The label, built as for multi-line fields, is passed to setInputText.
                bind.setInputText(label)
                bind.inputLayout.run {
                    isHintEnabled = false
                    isErrorEnabled = true
                }
                bind.inputField.hint = (host as TextField).hint
            }
        }
    }
}
