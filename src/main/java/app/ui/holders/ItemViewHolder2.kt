/*
 * Binds many unrelated list row layouts through one holder class. Each constructor takes a
 * specific data binding, records a viewType code and stores a per-type dependency in actor. bind()
 * switches on that code, casts binding back to the constructor's type, and calls a private bind
 * method. That method casts the item to the model its layout expects and pushes it into the
 * binding. The chosen constructor therefore fixes both which binding cast succeeds and which item
 * class bind() must receive. actor is set once at construction, except for profile list rows,
 * where each bind replaces it with the bound item.
 */
package app.ui.holders

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.radiobutton.MaterialRadioButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.users.models.Avatar
import app.ui.base.BaseViewHolder
import app.callback.ActionHandler
import app.chat.items.HeaderItemForMessageTemplate
import app.chat.message.MessageTemplate
import databinding.DividerBinding as CalendarDayBinding
import app.models.PhoneContactItem
import app.models.roster.DepartmentItem
import app.models.roster.PaginatedShift
import app.models.roster.Role
import app.ui.recycler.ItemDiffCallback
import app.ui.recycler.UserListDelegate
import app.settings.rows.AppVersionItem
import app.settings.rows.RegionItem
import app.settings.rows.Spacer as SpacerItem
import app.util.dpToPx
import app.api.errors.appContext
import app.api.errors.colorSuffix
import app.api.errors.markSuffix
import app.api.errors.styleLabel
import app.model.resolveString
import app.address.handlers.ExpandableSection
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileTextField
import app.chat.member.ViewableProfileField
import app.form.RadioGroup as RadioGroup2
import app.form.ValidationTarget
import app.form.TextMessageTemplateValue
import app.form.CheckBoxMessageTemplateFieldValue
import app.form.DatePickerMessageTemplateFieldValue
import app.form.RadioMessageTemplateFieldValue
import app.form.SpinnerMessageTemplateValue
import app.form.SwitcherMessageTemplateValue
import app.form.LabelMessageTemplateFieldValue
import app.form.AttachmentMessageTemplateFieldValue
import app.databinding.ListItemBinding
import app.databinding.ImageToggleItemBindingBase
import app.databinding.ProfileDateFieldBinding
import app.databinding.PairTextBinding
import app.databinding.tvTitle
import app.databinding.tvSubtitle
import app.databinding.ProfilePhoneFieldBinding
import app.databinding.ProfileFieldDropdownBinding
import app.databinding.ProfileFieldTextBinding
import app.databinding.TextRowBinding
import app.databinding.TextViewBinding
import app.databinding.ItemSummaryBinding
import app.databinding.MessageTextBinding
import app.databinding.OnCallDepartmentBinding
import app.databinding.OnCallHeaderBinding
import app.databinding.FenreDorBinding
import app.databinding.FenreDorBinding2
import app.databinding.RadioTextBinding
import app.databinding.DepartmentCalendarBinding
import chatsettings.HeaderItem
import chatsettings.RecipientItem
import chatsettings.SectionItem
import shifts.ItemState
import shifts.timestamped
import calendar.CalendarDay
import radio.RadioCheckedListener
import clicks.onClick
import androidx.core.content.ContextCompat
import androidx.appcompat.view.ContextThemeWrapper
import java.time.format.DateTimeFormatter
import java.util.Locale

class ItemViewHolder2 : BaseViewHolder {

    companion object {
        /**
         * TYPE_UNKNOWN, TYPE_DEFAULT and TYPE_EMPTY all share the value 0, so bind() cannot tell
         * them apart and sends any holder with code 0 to the contact toggle branch.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_DEFAULT = 0
        const val TYPE_EMPTY = 0

        private const val TYPE_DEPARTMENT_CALENDAR = 1
        private const val TYPE_ON_CALL_DEPARTMENT = 2
        private const val TYPE_ON_CALL_ROLE_STATE = 3
        private const val TYPE_TEXT_EXPANDABLE_SECTION = 4
        private const val TYPE_DATE_TIME = 5
        private const val TYPE_DROPDOWN = 6
        private const val TYPE_PHONE_FIELD = 7
        private const val TYPE_TEXT_FIELD = 8
        private const val TYPE_VIEW_PROFILE_FIELD = 9
        private const val TYPE_TEXT_ROW = 10
        private const val TYPE_APP_VERSION = 11
        private const val TYPE_REGION = 12
        private const val TYPE_SPACER = 13
        private const val TYPE_RADIO = 14
        private const val TYPE_PAIR_TEXT = 15
        private const val TYPE_CONVERSATION_SETTING = 16
        private const val TYPE_CONVERSATION_PARTICIPANT = 17
        private const val TYPE_CONVERSATION_SETTING_OPTION = 18
        /**
         * TYPE_ITEM_STATE has no branch in bind(), so a holder with this code reaches the else
         * branch and bindState.
         */
        private const val TYPE_ITEM_STATE = 19
    }

    /**
     * Holds the constructor's binding as Any; bind() recovers its type from viewType, so every
     * constructor must pair its binding type with a code whose branch casts to that same type.
     */
    val binding: Any
    val viewType: Int

    // Per-type dependency: a context, view model, formatter, adapter, callback or the bound item
    var actor: Any? = null

    constructor(binding: TextRowBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_TEXT_ROW
        this.actor = binding.root.context
    }

    /**
     * The formatter is used only by bindState, to print a shift's start and end times.
     */
    constructor(binding: ItemSummaryBinding, timeFormatter: DateTimeFormatter) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_ITEM_STATE
        this.actor = timeFormatter
    }

    /**
     * The view model goes straight into the binding, while actor keeps one UserListDelegate
     * created here and reused by every later bind of this holder.
     */
    constructor(binding: DepartmentCalendarBinding, actor: DepartmentCalendarVM) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_DEPARTMENT_CALENDAR
        binding.viewModel = actor
        this.actor = UserListDelegate(ItemDiffCallback.SHARED, null, 0)
    }

    constructor(binding: OnCallDepartmentBinding, listener: OnCallFragmentVM) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_ON_CALL_DEPARTMENT
        this.actor = listener
    }

    constructor(binding: OnCallHeaderBinding, listener: OnCallFragmentVM) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_ON_CALL_ROLE_STATE
        this.actor = listener
    }

    /**
     * This constructor uses code 0, so it is the row that the TYPE_DEFAULT branch of bind()
     * expects.
     */
    constructor(binding: ImageToggleItemBindingBase, contactSelected: (PhoneContactItem) -> Unit) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_DEFAULT
        this.actor = contactSelected
    }

    constructor(binding: MessageTextBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_TEXT_EXPANDABLE_SECTION
        this.actor = binding.root.context
    }

    constructor(binding: ProfileDateFieldBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_DATE_TIME
        // The date, dropdown, phone and text field rows each get their own ActionHandler, built
        // from this holder and a distinct integer. Their bind methods hand that handler to the
        // field model as its listener or parent.
        this.actor = ActionHandler(this, 20)
    }

    constructor(binding: ProfileFieldDropdownBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_DROPDOWN
        this.actor = ActionHandler(this, 21)
    }

    constructor(binding: ProfilePhoneFieldBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_PHONE_FIELD
        this.actor = ActionHandler(this, 22)
    }

    constructor(binding: ProfileFieldTextBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_TEXT_FIELD
        this.actor = ActionHandler(this, 23)
    }

    /**
     * actor is not set here. bindField(ListItemBinding) stores each bound field in actor, so this
     * single listener reports whichever field was bound most recently.
     */
    constructor(binding: ListItemBinding, listener: (View, Any?) -> Unit) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_VIEW_PROFILE_FIELD
        binding.root.onClick {
            listener.invoke(it, actor as ViewableProfileField)
        }
    }

    constructor(binding: CalendarDayBinding) : super(binding.root) {
        this.binding = binding
        viewType = TYPE_SPACER
        this.actor = binding.root.context
    }

    /**
     * actor becomes the row's context wrapped with R.style.AppRadioButton, so the buttons
     * bindGroup creates from it take that style.
     */
    constructor(binding: RadioTextBinding) : super(binding.root) {
        this.binding = binding
        viewType = TYPE_RADIO
        this.actor = ContextThemeWrapper(binding.root.context, R.style.AppRadioButton)
    }

    /**
     * Two constructors take a PairTextBinding: without a formatter the row shows the app version,
     * and with one (below) it shows a template value.
     */
    constructor(binding: PairTextBinding) : super(binding.root) {
        this.binding = binding
        viewType = TYPE_APP_VERSION
        this.actor = binding.root.context
    }

    constructor(binding: PairTextBinding, formatter: DateTimeFormatter) : super(binding.root) {
        this.binding = binding
        viewType = TYPE_PAIR_TEXT
        this.actor = formatter
    }

    constructor(binding: FenreDorBinding, actor: FenreDorVM) : super(binding.root) {
        this.binding = binding
        viewType = TYPE_CONVERSATION_SETTING
        this.actor = actor
    }

    constructor(binding: FenreDorBinding2, actor: FenreDorVM) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_CONVERSATION_PARTICIPANT
        this.actor = actor
    }

    /**
     * TextViewBinding likewise serves two rows: the region row when built without a view model,
     * and the conversation option row when built with one.
     */
    constructor(binding: TextViewBinding) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_REGION
        this.actor = binding.root.context
    }

    constructor(binding: TextViewBinding, actor: FenreDorVM) : super(binding.root) {
        this.binding = binding
        this.viewType = TYPE_CONVERSATION_SETTING_OPTION
        this.actor = actor
    }

    /**
     * Each branch casts binding to the type its constructor stored; bind methods run on every
     * rebind of a recycled holder, so anything they set overwrites the previous item's state.
     */
    override fun bind(item: Any) {
        when (viewType) {
            TYPE_DEFAULT -> bindSubjectToggle(item, binding as ImageToggleItemBindingBase)
            TYPE_DEPARTMENT_CALENDAR -> bindDepartments(item, binding as DepartmentCalendarBinding)
            TYPE_ON_CALL_DEPARTMENT -> bindDepartment(item, binding as OnCallDepartmentBinding)
            TYPE_ON_CALL_ROLE_STATE -> bindRole(item, binding as OnCallHeaderBinding)
            TYPE_TEXT_EXPANDABLE_SECTION -> bindText(item, binding as MessageTextBinding)
            TYPE_DATE_TIME -> bindField(item, binding as ProfileDateFieldBinding)
            TYPE_DROPDOWN -> bindDropdown(item, binding as ProfileFieldDropdownBinding)
            TYPE_PHONE_FIELD -> bindField(item, binding as ProfilePhoneFieldBinding)
            TYPE_TEXT_FIELD -> bindField(item, binding as ProfileFieldTextBinding)
            TYPE_VIEW_PROFILE_FIELD -> bindField(item, binding as ListItemBinding)
            TYPE_TEXT_ROW -> bindItem(item, binding as TextRowBinding)
            TYPE_APP_VERSION -> bindVersion(item, binding as PairTextBinding)
            TYPE_REGION -> bindRegion(item, binding as TextViewBinding)
            TYPE_SPACER -> bindSpacer(item, binding as CalendarDayBinding)
            TYPE_RADIO -> bindGroup(item, binding as RadioTextBinding)
            TYPE_PAIR_TEXT -> bindTemplate(item, binding as PairTextBinding)
            TYPE_CONVERSATION_SETTING -> bindSetting(item, binding as FenreDorBinding)
            TYPE_CONVERSATION_PARTICIPANT -> bindParticipant(item, binding as FenreDorBinding2)
            TYPE_CONVERSATION_SETTING_OPTION -> bindOption(item, binding as TextViewBinding)
            else -> bindState(item, binding as ItemSummaryBinding)
        }
    }

    private fun bindSubjectToggle(model: Any, binding: ImageToggleItemBindingBase) {
        model as PhoneContactItem
        binding.item = model
        // The click listener is replaced on every bind, so it reports the contact now bound rather
        // than one from an earlier position.
        binding.root.onClick {
            (actor as (PhoneContactItem) -> Unit).invoke(model)
        }
        // executePendingBindings applies the new binding variables at once instead of on the next
        // frame.
        binding.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindDepartments(model: Any, binding: DepartmentCalendarBinding) {
        model as CalendarDay
        binding.set(model)
        // Each member of the day becomes an Avatar built from its id, full name and avatar URL.
        val items = model.day.members.map {
            Avatar(it.id, it.fullName, it.avatarUrl)
        }
        val adapter = actor as UserListDelegate
        // submitList replaces the content of the shared delegate, and the same adapter is
        // reassigned to calendarList on every bind.
        adapter.submitList(items)
        binding.calendarList.adapter = adapter
    }

    private fun bindDepartment(model: Any, binding: OnCallDepartmentBinding) {
        model as DepartmentItem
        binding.department = model
        val vm = actor as OnCallFragmentVM
        binding.viewModel = vm
    }

    private fun bindRole(model: Any, binding: OnCallHeaderBinding) {
        model as Role
        binding.stateItem = model
        binding.viewModel = actor as OnCallFragmentVM
        val day = model.duration
        val end = day.endTime
        val start = day.startTime
        val boundaries = day.crossDayBoundaries
        val context = binding.root.context
        // When the shift crosses a day boundary, the next-day string is used and passed through
        // markSuffix with "+1". Otherwise start and end go into the plain label_shift_time string.
        val display = if (boundaries) {
            context.getString(R.string.label_shift_time_next_day, start, end).markSuffix("+1")
        } else {
            context.getString(R.string.label_shift_time, start, end)
        }
        binding.timeView.text = display
        binding.executePendingBindings()
    }

    private fun bindText(item: Any, binding: MessageTextBinding) {
        item as ExpandableSection
        // The section's source is resolved against the resources of the row context stored in the
        // constructor.
        val text = item.source.resolveString((actor as Context).resources)
        binding.messageText = text
        binding.executePendingBindings()
    }

    private fun bindState(item: Any, binding: ItemSummaryBinding) {
        item as ItemState
        binding.item = item
        val model = item.timestamped
        // Only a PaginatedShift timestamp produces the time text. Its start and end date-times are
        // reduced to local times, formatted with the constructor's formatter and inserted into
        // label_shift_time.
        if (model is PaginatedShift) {
            val startTime = model.dateTime.toLocalTime()
            val endTime = model.endDateTime.toLocalTime()
            val display = binding.root.context.getString(
                R.string.label_shift_time,
                (actor as DateTimeFormatter).format(startTime),
                (actor as DateTimeFormatter).format(endTime)
            )
            binding.text = display
        }
        binding.executePendingBindings()
    }

    private fun bindField(item: Any, binding: ProfileDateFieldBinding) {
        item as ProfileDatePickerField
        binding.profileField = item
        // The field receives this holder's ActionHandler as its change listener, so a recycled
        // holder points each newly bound field at the same handler.
        item.changeListener = actor as ActionHandler
    }

    private fun bindDropdown(item: Any, binding: ProfileFieldDropdownBinding) {
        item as ProfileDropdownField
        // A fresh ArrayAdapter over the field's options is built on each bind, using the platform
        // simple_list_item_1 layout.
        val arrayAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, item.options)
        binding.dropdownView.setAdapter(arrayAdapter)
        val option = item.selectedOption
        // The stored selection is shown only if it appears among the options. For example, with
        // options [A, B], a selectedOption of B is written into the view, while C leaves the text
        // unchanged.
        val existence = item.options.indexOf(option)
        if (existence >= 0) {
            binding.dropdownView.setText(option, false)
        }
        binding.viewModel = item
        item.parentState = actor as ActionHandler
    }

    private fun bindField(model: Any, binding: ProfilePhoneFieldBinding) {
        model as ProfilePhoneField
        binding.phoneField = model
        model.parentState = actor as ActionHandler
    }

    private fun bindField(model: Any, binding: ProfileFieldTextBinding) {
        model as ProfileTextField
        binding.viewModel = model
        model.fieldParent = actor as ActionHandler
    }

    private fun bindField(model: Any, binding: ListItemBinding) {
        // actor is replaced with the bound field, so the click listener registered in the
        // constructor reports this item.
        actor = model as ViewableProfileField
        binding.item = actor as ViewableProfileField
    }

    private fun bindItem(item: Any, binding: TextRowBinding) {
        item as HeaderItemForMessageTemplate
        binding.item = item
        // The template is cast to MessageTemplate, and its form status supplies a string resource.
        // That resource is resolved, inserted into label_template_status, and the result is given
        // to styleLabel with "Status:".
        val status = (item.template as MessageTemplate).form.status.stringRes
        val text = (actor as Context).getString(R.string.label_template_status, (actor as Context).getString(status))
        val differentiated = text.styleLabel("Status:")
        binding.hintView.text = differentiated
    }

    private fun bindVersion(model: Any, binding: PairTextBinding) {
        model as AppVersionItem
        val second = (actor as Context).getString(model.titleRes)
        val version = model.subtitleRes
        // The title is resolved from titleRes, while subtitleRes is passed into TitleSubtitleItem
        // as stored.
        binding.model = TitleSubtitleItem(second, version)
        // Start and end padding become 16dp converted to pixels through dpToPx, while top and
        // bottom padding keep their current values.
        binding.root.setPaddingRelative(
            (actor as Context).dpToPx(16),
            binding.root.paddingTop,
            (actor as Context).dpToPx(16),
            binding.root.paddingBottom
        )
        binding.tvTitle.setTextAppearance(R.style.AppTextLarge)
        binding.tvSubtitle.setTextAppearance(R.style.AppTextMedium)
    }

    private fun bindRegion(model: Any, binding: TextViewBinding) {
        model as RegionItem
        // The label is chosen by the region enum's ordinal position, so reordering that enum's
        // constants changes which label each region shows. Ordinals above 3 throw
        // NoWhenBranchMatchedException.
        val value = when (model.region.ordinal) {
            0 -> (actor as Context).getString(R.string.label_debug)
            1 -> (actor as Context).getString(R.string.label_production)
            2 -> (actor as Context).getString(R.string.label_staging)
            3 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        val label = (actor as Context).getString(R.string.item_region, value)
        binding.textView.text = label
    }

    private fun bindSpacer(item: Any, binding: CalendarDayBinding) {
        item as SpacerItem
        val divider = binding.divider as MaterialDivider
        // The item is only cast-checked. The divider thickness is set to 8dp converted to pixels
        // with the stored context.
        divider.dividerThickness = (actor as Context).dpToPx(8)
    }

    private fun bindGroup(model: Any, binding: RadioTextBinding) {
        model as RadioGroup2
        val context = binding.root.context
        binding.checked = true
        val title = model.title
        // Required groups format the title into label_required, mark the "*" suffix and pass it to
        // colorSuffix with the appFailure color. Optional groups use label_info.
        binding.text = if (model.required) {
            colorSuffix(
                ContextCompat.getColor(context, R.color.appFailure),
                context.getString(R.string.label_required, title).markSuffix("*"),
                "*"
            )
        } else {
            context.getString(R.string.label_info, title)
        }
        // Old buttons are removed first; otherwise a recycled holder would keep the buttons of
        // every group it showed before.
        binding.radioGroup.removeAllViews()
        model.options.forEach { radioItem ->
            val button = MaterialRadioButton(actor as Context).apply {
                // generateViewId gives each button a distinct id, which RadioGroup needs to track
                // its checked child and uncheck the others.
                id = View.generateViewId()
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                text = radioItem.text
                isChecked = radioItem.isSelected()
                tag = radioItem
                setTextAppearance(R.style.AppTextLarge)
                setPaddingRelative(context.dpToPx(8), paddingTop, paddingEnd, paddingBottom)
                // The listener is attached after isChecked is set, so the initial checked state
                // does not fire it.
                setOnCheckedChangeListener(RadioCheckedListener(radioItem, 0))
            }
            // viewUpdater lets the option model push checked changes back to this button, and each
            // bind replaces it with the newest button.
            radioItem.viewUpdater = { checked -> button.isChecked = checked }
            binding.radioGroup.addView(
                button, RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindTemplate(item: Any, binding: PairTextBinding) {
        // A checkbox value lists only its checked options' texts joined by ", ". For example, A
        // checked, B unchecked and C checked gives "A, C". A switcher shows label_yes or label_no
        // uppercased with Locale.ROOT, read through appContext() because actor here is the date
        // formatter.
        item as ValidationTarget
        // The title is forced to all caps, and the subtitle gets unlimited lines without ellipsis,
        // so long values wrap in full.
        binding.tvTitle.isAllCaps = true
        binding.tvSubtitle.apply {
            maxLines = Integer.MAX_VALUE
            ellipsize = null
        }
        // Label and attachment values, and any other value, produce a null model.
        binding.model = when (item) {
            is TextMessageTemplateValue -> TitleSubtitleItem(
                item.title,
                item.text
            )
            is CheckBoxMessageTemplateFieldValue -> TitleSubtitleItem(
                item.title,
                item.options.filter { it.checked }
                    .joinToString { it.text })
            is DatePickerMessageTemplateFieldValue -> TitleSubtitleItem(
                item.title,
                (actor as DateTimeFormatter).format(item.date)
            )
            is RadioMessageTemplateFieldValue -> TitleSubtitleItem(
                item.title,
                item.selectedOption.second
            )
            is SpinnerMessageTemplateValue -> TitleSubtitleItem(
                item.title,
                item.selectedOption.second.toString()
            )
            is SwitcherMessageTemplateValue -> TitleSubtitleItem(
                item.title,
                if (item.state) appContext().getString(R.string.label_yes).uppercase(Locale.ROOT) else appContext().getString(R.string.label_no).uppercase(
                    Locale.ROOT
                )
            )
            is LabelMessageTemplateFieldValue -> null
            is AttachmentMessageTemplateFieldValue -> null
            else -> null
        }
        // The model is applied at once, so the row's measured height reflects the new subtitle.
        binding.executePendingBindings()
    }

    private fun bindSetting(item: Any, binding: FenreDorBinding) {
        // The header item and the conversation view model are both set on the binding for every
        // rebind.
        binding.settingItem = item as HeaderItem
        binding.viewModel = actor as FenreDorVM
    }

    private fun bindParticipant(item: Any, binding: FenreDorBinding2) {
        item as RecipientItem
        binding.recipient = item
        binding.conversationViewModel = actor as FenreDorVM
        // The recipient and view model are applied immediately.
        binding.executePendingBindings()
    }

    private fun bindOption(model: Any, binding: TextViewBinding) {
        model as SectionItem
        // The option's title is a string resource id, resolved with the row's own context.
        binding.textView.text = binding.root.context.getString(model.option.title)
        // A click dispatches the bound SectionItem to the view model; the listener is replaced on
        // each bind.
        binding.root.onClick {
            (actor as FenreDorVM).dispatch(model)
        }
    }

}
