/*
 * Serves as a view holder for two layouts, one per constructor: an invite row and a date-entry
 * text field. The kind field tells bind how to cast both the stored binding and the bound item.
 * For invite rows, bind shows the invited user's name or else the invite address, derives label
 * and subject lines from the status and invite history, shows either the resend or the withdraw
 * button, and attaches fresh click handlers. For the date field, bind stores the field, gives it
 * the date callback and builds its hint. showDatePicker needs state that only the date-field
 * constructor and bind set.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentManager
import app.address.handlers.ConfirmListener
import app.address.handlers.PendingUserInviteViewItem
import app.api.errors.SpannableUtils
import app.chat.member.InviteActionDetails
import app.databinding.ItemDetailBinding
import app.databinding.TextInputBinding2
import mivalio.DateCallback
import app.form.DatePickerFormField
import app.hilt.fragment.FieldTextWatcher
import app.support3.isToday
import app.support3.isYesterday
import app.ui.base.BaseViewHolder
import app.ui.base.DialogManager
import app.ui.listeners.ClickDispatcher
import app.util.ClickUtils
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.InviteAction
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserInvitationStatus
import com.melvedor.drarolio.utils.extensions.exhaustive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime

class InviteViewHolder : BaseViewHolder {
    /**
     * Typed Any because it holds an ItemDetailBinding for invite rows or a TextInputBinding2 for
     * the date field; kind says which one to cast to.
     */
    internal val binding: Any
    internal val formatter: DateTimeFormatter
    /**
     * Only the date-field constructor sets this to a DateCallback, so it stays null for invite
     * rows; bind passes it to the field as onInvalid.
     */
    private var callback: DateCallback?

    // For picker
    internal lateinit var picker: DatePickerFormField
    internal lateinit var host: FragmentManager
    private lateinit var helper: DialogManager

    /**
     * 1 for the date field and 0 for an invite row; bind branches on it, so it must match the
     * binding type.
     */
    private var kind: Int = 0

    // For invites
    lateinit var actor: ConfirmListener
    private lateinit var typeface: Typeface
    private lateinit var context: Context
    private lateinit var now: Instant

    constructor(
        binding: TextInputBinding2,
        manager: FragmentManager,
        helper: DialogManager,
        formatter: DateTimeFormatter
    ) : super(binding.getRoot()) {
        this.kind = 1
        this.callback = null
        this.binding = binding
        this.host = manager
        this.helper = helper
        this.formatter = formatter
        callback = DateCallback(this, 0)
        binding.textInputLayout.setEndIconOnClickListener(
            ClickDispatcher(
                this,
                27
            )
        )
        val textView = binding.textField
        ClickUtils.setOnSafeClickListener(textView, DateCallback(this, 1))
        textView.addTextChangedListener(FieldTextWatcher(this, 4))
    }

    constructor(
        binding: ItemDetailBinding,
        actor: ConfirmListener,
        formatter: DateTimeFormatter,
        typeface: Typeface
    ) : super(binding.getRoot()) {
        this.kind = 0
        this.callback = null
        this.binding = binding
        this.actor = actor
        this.formatter = formatter
        this.typeface = typeface
        context = binding.getRoot().getContext()
        // Initial value; refreshed on each invite bind so the resend window uses the current
        // time.
        now = Clock.System.now()
    }

    override fun bind(o: Any?) {
        val binding: Any? = binding
        val listener: Any? = callback
        when (kind) {
            0 -> {
                val viewModel =
                    o as PendingUserInviteViewItem
                val vhb = binding as ItemDetailBinding
                vhb.setViewModel(viewModel)
                val invite = viewModel.invite
                val user: User? = invite.invitedUser
                val fullName: String? = user?.fullName
                val name: CharSequence?
                if (user != null && fullName != null) {
                    name = SpannableUtils.applyTypeface(
                        fullName,
                        user.lastName,
                        typeface = typeface
                    )
                } else {
                    val address: Address? = invite.address
                    name = address?.address
                }
                vhb.actionView.text = name
                val status: UserInvitationStatus = invite.inviteStatus
                val ctx = context
                val events: List<InviteActionDetails> = invite.history
                val invitedTs: LocalDateTime? = invite.createdAt
                val slot = when (status) {
                    UserInvitationStatus.PENDING_ADMIN_APPROVAL -> {
                        // Uses the date of the newest history entry only if that entry is
                        // INVITE_SENT; otherwise it falls back to the creation time, and a null
                        // time formats as an empty string.
                        val pendingApproval = events.lastOrNull()
                        val ts2 =
                            if (pendingApproval?.action == InviteAction.INVITE_SENT) pendingApproval.createdAt.toJavaLocalDateTime() else invitedTs
                        ctx.getString(2132018072, formatDate(ts2))
                    }

                    UserInvitationStatus.PENDING_USER -> {
                        // When admin approval is required, the label is dated by the first
                        // ACCEPTED_BY_ADMIN event, and no label is shown if there is none;
                        // otherwise it is dated by the creation time.
                        if (invite.adminApprovalRequired) {
                            val approved = events.firstOrNull { u: InviteActionDetails ->
                                u.action == InviteAction.ACCEPTED_BY_ADMIN
                            }
                            if (approved != null) {
                                ctx.getString(
                                    2132018050,
                                    formatDate(approved.createdAt.toJavaLocalDateTime())
                                )
                            } else null
                        } else ctx.getString(2132018068, formatDate(invitedTs))
                    }

                    else -> null
                }
                vhb.setLabel(slot)
                val between = when (status) {
                    UserInvitationStatus.PENDING_USER -> {
                        val resend = events.lastOrNull()
                        // Only a resend that is still the newest history entry gets a subject
                        // line; any later event, or any other status, leaves it null.
                        if (resend?.action == InviteAction.RESEND_INVITE) {
                            ctx.getString(2132018069, formatDate(resend.createdAt.toJavaLocalDateTime()))
                        } else null
                    }

                    else -> null
                }
                vhb.setSubject(between)
                val why = when (status) {
                    UserInvitationStatus.PENDING_ADMIN_APPROVAL -> ctx.getString(2132018082)
                    UserInvitationStatus.PENDING_USER -> ctx.getString(2132018083)
                    else -> ctx.getString(2132017705)
                }.exhaustive
                vhb.setTag(why)
                val button: View = vhb.btnResendInvite
                val dotButton: View = vhb.btnWithdrawInvite
                // Awaiting admin approval shows only the withdraw button; every other status shows
                // only the resend button.
                val isPending =
                    status == UserInvitationStatus.PENDING_ADMIN_APPROVAL
                button.visibility =
                    if (isPending) View.GONE else View.VISIBLE
                dotButton.visibility =
                    if (isPending) View.VISIBLE else View.GONE
                // Refreshed on each bind because a recycled holder can bind long after
                // construction, which would skew the elapsed time below.
                now = Clock.System.now()
                events.lastOrNull()?.apply {
                    if (action == InviteAction.RESEND_INVITE) {
                        // Resending becomes possible again once more than 12 hours passed since the last resend
                        val elapsed = now - createdAt.toInstant(TimeZone.currentSystemDefault())
                        // toLong truncates to whole hours, so at least 13 full hours are needed: a
                        // resend 12 h 50 min ago gives 12 and stays disabled, while one 13 h 5 min
                        // ago gives 13 and is enabled. If the newest entry is not a resend,
                        // allowResendState is left unchanged.
                        val enabled = elapsed.toLong(DurationUnit.HOURS) > 12L
                        viewModel.allowResendState = enabled
                    }
                }
                // New handlers are attached on every bind so they hold the item now shown, not one
                // from an earlier bind.
                ClickUtils.setOnSafeClickListener(
                    button,
                    PendingInviteClickHandler(
                        viewModel,
                        this
                    )
                )
                ClickUtils.setOnSafeClickListener(
                    dotButton,
                    PendingInviteClickHandler(
                        this, viewModel
                    )
                )
                // Applies the binding changes immediately, so a recycled row does not briefly show
                // the previous item's data.
                vhb.executePendingBindings()
            }

            else -> {
                val viewModel = o as DatePickerFormField
                // Kept so that showDatePicker can read this field's validation bounds later.
                picker = viewModel
                viewModel.onInvalid = listener as DateCallback?
                val vhb = binding as TextInputBinding2
                val ctx = vhb.getRoot().context
                vhb.setModel(viewModel.inputText)
                val title: String = viewModel.title
                vhb.setEnabled(title.length > 0)
                val required: Boolean = viewModel.required
                val hint: CharSequence
                // A required field's hint uses its own format string, and its asterisk is then
                // marked and coloured; optional fields get the plain format with the title.
                if (required) {
                    val fullTitle = ctx.getString(2132017982, title)
                    val requiredSpan =
                        SpannableUtils.markSubstring(
                            fullTitle,
                            "*"
                        )
                    hint = SpannableUtils.applyColor(
                        vhb.getRoot().context.getColor(2131100559),
                        requiredSpan,
                        "*"
                    )
                } else {
                    hint = ctx.getString(2132017978, title)
                }
                vhb.setHint(hint)
                val layout: TextInputLayout = vhb.textInputLayout
                // The layout's own hint is turned off because the hint is set through the binding,
                // while error display stays on for the field's validation.
                layout.isHintEnabled = false
                layout.isErrorEnabled = true
            }
        }
    }

    /**
     * Null gives an empty string. Today and yesterday use resource words lower-cased with English
     * rules, whatever the device locale. Any other date goes through the injected formatter.
     */
    fun formatDate(ts: LocalDateTime?): String {
        if (ts == null) return ""
        return when {
            ts.isToday() ->
                context.getString(2132017538).lowercase(Locale.ENGLISH)

            ts.isYesterday() ->
                context.getString(2132017540).lowercase(Locale.ENGLISH)

            else ->
                formatter.format(ts)
        }
    }

    /**
     * Needs picker from an earlier bind and host and helper from the date-field constructor; on an
     * invite row, or before bind, the lateinit access throws.
     */
    fun showDatePicker() {
        val field = picker
        val p = field.validation
        helper.showDatePicker(
            host, p.minDate, p.maxDate,
            callback = DateCallback(
                this, 2
            )
        )
    }
}
