/*
 * Binds one row of the conversation list: a ConversationItem, a selection-mode LiveData, a
 * ConversationListCallbacks and plain avatar, preview and unread values are pushed into a fixed
 * set of row views. Each setter stores its value, ORs its bit into mDirtyFlags under the lock and
 * requests a rebind, while observed changes on the item or the LiveData arrive through
 * onFieldChange and set bits the same way. executeBindings() takes and clears the bits, derives
 * title, relative time, colours, badge and font only where their input bits are set, and writes
 * just the affected views. Taps go through onClick, which either toggles the selection button or
 * hands the chat to ChatListVM.onChatClicked, and the toggle's checked change writes back into the
 * item's selected.
 */
package app.databinding

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import app.chat.mapping.ViewBindingAdapters
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import bindings.ToggleImageButtonAdapters
import callback.ClickHandler
import callback.ClickListener
import app.chat.list.ConversationItem
import app.chat.list.ConversationListCallbacks
import com.google.android.material.imageview.ShapeableImageView
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.ui.home.chat.ChatListVM
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import datetime.durationSince
import datetime.isWithin
import datetime.toEpochMillis
import app.api.errors.SpannableUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class ChatListItemBinding private constructor(root: View, bindings: Array<Any?>) : MessageCardBinding2(null, root, bindings[2] as AppCompatImageView, bindings[8] as AppCompatImageView, bindings[6] as AppCompatImageView, bindings[10] as AppCompatImageView, bindings[7] as ShapeableImageView, bindings[1] as ToggleImageButton, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView), ClickHandler, listeners.OnChangeListener.Listener {

    /**
     * Built with this row and source id 13, the id named by _internalCallbackOnCheckedChanged;
     * executeBindings() attaches it to the toggle only when 0x100 is set.
     */
    val mCheckedChangeListener = listeners.OnChangeListener(this, 13)
    /**
     * Bit map: 0x1 item, 0x2 liveData, 0x4 state, 0x8 senderIcon, 0x10 preview, 0x20 unread, 0x40
     * senderName, 0x80 item field 87, 0x100 full rebind. Higher bits are only set inside executeBindings() to
     * choose which derived values to compute. Starts with all bits set until init calls invalidateAll().
     */
    var mDirtyFlags: Long = -1L
    /**
     * Root of the row: it receives the background colour chosen in executeBindings() and the row
     * click listener.
     */
    val mBoundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    val mCallback: ClickListener

    /**
     * mapBindings walks the inflated view into a 13-slot array, using the view tags and the ids in
     * sViewsWithIds to place each view; the private constructor then casts the slots by position.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds))

    init {
        avatar.setTag(null)
        priorityBadge.setTag(null)
        mutedIcon.setTag(null)
        mBoundView0.setTag(null)
        unreadIndicator.setTag(null)
        toggleButton.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        timeLabel.setTag(null)
        setRootTag(root)
        // executeBindings() attaches mCallback when 0x100 is set, and invalidateAll() sets that bit on the next line, so the
        // listener must exist first.
        mCallback = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x100 alone. Every mask tested in executeBindings() contains 0x100, so this
     * refreshes every view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * True while any bit is pending, including ones set by a setter after the last executeBindings().
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Dispatches by BR variable id and returns false for an id this layout does not declare, so
     * the caller can tell the value was ignored. Each id matches the one its setter passes to
     * notifyPropertyChanged, for example 47 reaches setMessage, which notifies 47.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (47 == variableId) {
            setMessage(variable as ConversationItem?)
        }
        else if (5 == variableId) {
            setState(variable as ConversationListCallbacks?)
        }
        else if (10 == variableId) {
            setSenderIcon(variable as Drawable?)
        }
        else if (61 == variableId) {
            setLiveData(variable as LiveData<*>?)
        }
        else if (52 == variableId) {
            setPreview(variable as String?)
        }
        else if (38 == variableId) {
            setUnread(variable as Boolean?)
        }
        else if (11 == variableId) {
            setSenderName(variable as String?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Registers the item in observable slot 0, replacing any earlier item there, so its later
     * property changes reach onFieldChange with localFieldId 0.
     */
    public override fun setMessage(Message: ConversationItem?) {
        updateRegistration(0, Message)
        this.mChatListItemModelLiveDataWithSelf = Message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }
    public override fun setState(State: ConversationListCallbacks?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }
    public override fun setSenderIcon(SenderIcon: Drawable?) {
        this.mSenderIcon = SenderIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    public override fun setSenderName(SenderName: String?) {
        this.mSenderName = SenderName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }
    public override fun setUnread(Unread: Boolean?) {
        this.mUnread = Unread
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(38)
        requestRebind()
    }
    public override fun setPreview(Preview: String?) {
        this.mPreview = Preview
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(52)
        requestRebind()
    }
    /**
     * Observed through slot 1, so a new value in the LiveData sets 0x2 via onChangeLiveData; that
     * value is read as the selection-mode Boolean in executeBindings() and in onClick.
     */
    public override fun setLiveData(LiveData: LiveData<*>?) {
        updateLiveDataRegistration(1, LiveData)
        this.mLiveData = LiveData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(61)
        requestRebind()
    }
    /**
     * Routes a change by registration slot: 0 is the item, 1 is the LiveData. A true result tells
     * the binding base that a rebind is due; any other slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMChatListItemModelLiveDataWithSelf(`object` as ConversationItem?, fieldId)
            }
            1 -> {
                return onChangeLiveData(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * BR._all sets 0x1, which redoes title, time, colours and selection; field 87 sets 0x80 alone,
     * which in executeBindings() only re-reads selected and re-checks the toggle. Any other field
     * is ignored.
     */
    private fun onChangeMChatListItemModelLiveDataWithSelf(MChatListItemModelLiveDataWithSelf: ConversationItem?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    /**
     * Any LiveData change arrives as BR._all and sets 0x2, which re-evaluates the toggle's
     * visibility.
     */
    private fun onChangeLiveData(LiveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Does nothing until the selection-mode LiveData is set. In selection mode the tap toggles the
     * button, whose checked change then writes item.selected; otherwise, with both state and item
     * present, the chat goes to onChatClicked, which needs mState to be a ChatListVM.
     */
    override fun onClick(sourceView: Int) {
        val localViewModel: LiveData<*>? = mLiveData
        val localChatListItemModelLiveDataWithSelf: ConversationItem? = mChatListItemModelLiveDataWithSelf
        val localState: ConversationListCallbacks? = mState
        if ((localViewModel != null)) {
            if (localViewModel.value as Boolean) {
                val button: ToggleImageButton? = toggleButton
                if (button != null) {
                    button.toggle()
                }
            }
            else if (localState != null && localChatListItemModelLiveDataWithSelf != null) {
                (localState as ChatListVM).onChatClicked(localChatListItemModelLiveDataWithSelf.chat)
            }
        }
    }
    /**
     * Takes and clears the pending bits under the lock, so a setter running during the rebind sets
     * fresh bits for the next pass. Inputs are read once into locals, each derived value is
     * computed only under a mask containing its input bit, and each view write is guarded by that
     * same mask. Bits above 0x100 only record which branch was chosen and steer the later blocks.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ConversationItem? = mChatListItemModelLiveDataWithSelf
        val senderIcon: Drawable? = mSenderIcon
        val liveData: LiveData<*>? = mLiveData
        val preview: String? = mPreview
        val unread: Boolean? = mUnread
        val senderName: String? = mSenderName
        var chat: Chat? = null
        var hasUnreadStatMessages = false
        var muted = false
        var conversationName: String? = null
        var timeString: String? = null
        var selected = false
        // 0x181 is item, item field 87 or full rebind. Only the nested 0x101 part recomputes
        // chat-based values, so a field-87 change alone just refreshes selected.
        if ((dirtyFlags and 0x181L) != 0L) {
            if ((dirtyFlags and 0x101L) != 0L) {
                var selfId: String? = null
                if ((item != null)) {
                    chat = item.chat
                    selfId = item.selfId
                }
                if ((chat != null)) {
                    hasUnreadStatMessages = chat.hasUnreadStatMessages
                    muted = chat.muted
                    conversationName = chat.getConversationName(selfId!!)
                }
                // Chooses the styling branch. With unread STAT messages the bits of 0x101150400
                // are added, none of which lie in the 0x808a8200 mask below, so the urgent block
                // is skipped; without them 0x808a8200 is added and that block resolves every
                // colour.
                if ((dirtyFlags and 0x101L) != 0L) {
                    if (hasUnreadStatMessages) {
                        dirtyFlags = dirtyFlags or 0x101150400L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x808a8200L
                    }
                }
                // Checks run from the narrowest span to the widest, so the first one isWithin
                // accepts decides the format. A chat with no last message gets an empty label.
                val lastMessageCreatedAt: LocalDateTime? = chat?.lastMessage?.createdAt

                // relative time label of the last message
                if (lastMessageCreatedAt == null) {
                    timeString = ""
                } else if (lastMessageCreatedAt.isWithin(1L, ChronoUnit.MINUTES)) {
                    timeString = SpannableUtils.appContext().getString(2132017535)
                } else if (lastMessageCreatedAt.isWithin(1L, ChronoUnit.HOURS)) {
                    val minutes = lastMessageCreatedAt.toEpochMillis().durationSince().toMinutes()
                    timeString = SpannableUtils.appContext().getString(2132017537, minutes)
                } else if (lastMessageCreatedAt.isWithin(1L, ChronoUnit.DAYS)) {
                    val hours = lastMessageCreatedAt.toEpochMillis().durationSince().toHours()
                    timeString = SpannableUtils.appContext().getString(2132017534, hours)
                } else if (lastMessageCreatedAt.isWithin(6L, ChronoUnit.DAYS)) {
                    // Locale.ENGLISH keeps weekday and month names the same whatever the device
                    // language. EEE gives the short weekday name, MMM dd the short month and day,
                    // and the last branch adds the year.
                    timeString = DateTimeFormatter.ofPattern("EEE").withLocale(Locale.ENGLISH).format(lastMessageCreatedAt)
                } else if (lastMessageCreatedAt.isWithin(365L, ChronoUnit.DAYS)) {
                    timeString = DateTimeFormatter.ofPattern("MMM dd").withLocale(Locale.ENGLISH).format(lastMessageCreatedAt)
                } else {
                    timeString = DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH).format(lastMessageCreatedAt)
                }
            }
            // Read whenever 0x181 is set, including a field-87 change that skips the chat block
            // above.
            if ((item != null)) {
                selected = item.selected
            }
        }
        var selectionMode = false
        // 0x102 is LiveData change or full rebind. safeUnbox turns a null LiveData or a null value
        // into false, which keeps the toggle hidden.
        if ((dirtyFlags and 0x102L) != 0L) {
            selectionMode = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
        }

        var isUnread = false
        var font: String? = null
        // 0x120 is unread change or full rebind. A null unread unboxes to false, giving the
        // regular font and a hidden indicator.
        if ((dirtyFlags and 0x120L) != 0L) {
            isUnread = ViewDataBinding.safeUnbox(unread)
            if ((dirtyFlags and 0x120L) != 0L) {
                dirtyFlags = dirtyFlags or if (isUnread) 0x1000L else 0x800L
            }
            font = if (isUnread) "open_sans_bold" else "open_sans_regular"
        }

        // styling for chats with unread urgent messages
        var hasUnreadUrgentMessages = false
        var backgroundColor = 0
        var subtitleColor = 0
        var timeColor = 0
        var badgeIcon: Drawable? = null
        var titleColor = 0
        // Reached only in the non-STAT branch, where 0x80000000, 0x80000, 0x20000, 0x200 and
        // 0x800000 were set together, so every nested test passes and each colour is picked from
        // hasUnreadUrgentMessages. The bits set inside only record that choice.
        if ((dirtyFlags and 0x808a8200L) != 0L) {
            if ((chat != null)) {
                hasUnreadUrgentMessages = chat.hasUnreadUrgentMessages
            }
            if ((dirtyFlags and 0x80000000L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasUnreadUrgentMessages) 0x4000L else 0x2000L
            }
            if ((dirtyFlags and 0x80000L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasUnreadUrgentMessages) 0x400000L else 0x200000L
            }
            if ((dirtyFlags and 0x20000L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasUnreadUrgentMessages) 0x4000000L else 0x2000000L
            }
            if ((dirtyFlags and 0x200L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasUnreadUrgentMessages) 0x10000000L else 0x8000000L
            }
            if ((dirtyFlags and 0x800000L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasUnreadUrgentMessages) 0x40000000L else 0x20000000L
            }
            if ((dirtyFlags and 0x80000000L) != 0L) {
                if (hasUnreadUrgentMessages) {
                    backgroundColor = ViewDataBinding.getColorFromResource(mBoundView0, 2131100645)
                } else {
                    backgroundColor = ViewDataBinding.getColorFromResource(mBoundView0, 2131100613)
                }
            }

            if ((dirtyFlags and 0x80000L) != 0L) {
                subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, if (!hasUnreadUrgentMessages) 2131100609 else 2131099812)
            }

            if ((dirtyFlags and 0x20000L) != 0L) {
                if (hasUnreadUrgentMessages) {
                    timeColor = ViewDataBinding.getColorFromResource(timeLabel, 2131099812)
                } else {
                    timeColor = ViewDataBinding.getColorFromResource(timeLabel, 2131100609)
                }
            }

            // Without urgent messages badgeIcon stays null, so the badge image is cleared as well
            // as hidden.
            if ((dirtyFlags and 0x200L) != 0L && hasUnreadUrgentMessages) {
                badgeIcon = AppCompatResources.getDrawable(priorityBadge.context, 2131231302)
            }

            if ((dirtyFlags and 0x800000L) != 0L) {
                if (hasUnreadUrgentMessages) {
                    titleColor = ViewDataBinding.getColorFromResource(titleText, 2131099696)
                } else {
                    titleColor = ViewDataBinding.getColorFromResource(titleText, 2131100608)
                }
            }
        }
        // unread STAT messages take precedence over the urgent styling
        val chatFlags = dirtyFlags and 0x101L
        // When the chat block did not run, for example after a field-87 change alone, the else
        // branch resets every styling local; those values reach no view, because the writes below
        // use the same 0x101 test.
        if (chatFlags != 0L) {
            if (hasUnreadStatMessages) {
                badgeIcon = AppCompatResources.getDrawable(priorityBadge.context, 2131231299)
                // hasUnreadUrgentMessages doubles as the badge visibility, so a STAT chat shows
                // its badge even without urgent messages.
                hasUnreadUrgentMessages = true
                timeColor = ViewDataBinding.getColorFromResource(timeLabel, 2131099827)
                subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, 2131099827)
                titleColor = ViewDataBinding.getColorFromResource(titleText, 2131100642)
                backgroundColor = ViewDataBinding.getColorFromResource(mBoundView0, 2131100559)
            }
        } else {
            badgeIcon = null
            timeColor = 0
            titleColor = 0
            backgroundColor = 0
            hasUnreadUrgentMessages = false
            subtitleColor = 0
        }
        // 0x148 means sender name, sender icon or a full rebind, any of which redraws the avatar.
        if ((dirtyFlags and 0x148L) != 0L) {
            ViewBindingAdapters.setAvatar(avatar, senderName, senderIcon, true, false)
        }
        if (chatFlags != 0L) {
            ViewBindingAdapters.setVisible(priorityBadge, hasUnreadUrgentMessages)
            ViewBindingAdapters.setImageDrawable(priorityBadge, badgeIcon)
            ViewBindingAdapters.setVisible(mutedIcon, muted)
            // The background is replaced with a solid ColorDrawable of the colour picked above.
            mBoundView0.background = ColorDrawable(backgroundColor)
            TextViewBindingAdapter.setText(titleText, conversationName)
            titleText.setTextColor(titleColor)
            subtitleText.setTextColor(subtitleColor)
            TextViewBindingAdapter.setText(timeLabel, timeString)
            timeLabel.setTextColor(timeColor)
        }
        // Listeners are attached only on a full rebind; 0x100 comes from invalidateAll() alone,
        // which init calls.
        if ((dirtyFlags and 0x100L) != 0L) {
            mBoundView0.setOnClickListener(this.mCallback)
            ToggleImageButtonAdapters.setOnCheckedChangeListener(toggleButton, mCheckedChangeListener)
        }
        if ((dirtyFlags and 0x120L) != 0L) {
            ViewBindingAdapters.setVisible(unreadIndicator, isUnread)
            ViewBindingAdapters.setFont(titleText, font)
            ViewBindingAdapters.setFont(subtitleText, font)
            ViewBindingAdapters.setFont(timeLabel, font)
        }
        // The toggle follows item.selected, and the toggle's own change writes selected back, so
        // the two stay in step.
        if ((dirtyFlags and 0x181L) != 0L) {
            ToggleImageButtonAdapters.setChecked(toggleButton, selected)
        }
        // The toggle is visible only in selection mode.
        if ((dirtyFlags and 0x102L) != 0L) {
            ViewBindingAdapters.setVisible(toggleButton, selectionMode)
        }
        // 0x110 means preview change or full rebind.
        if ((dirtyFlags and 0x110L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, preview)
        }
    }
    /**
     * Views that have ids but no binding expressions, placed in slots 9 to 12 of the 13-slot array
     * so mapBindings can still find them.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.priority_icon, 9)
            sViewsWithIds.put(R.id.status_icon, 10)
            sViewsWithIds.put(R.id.time_text, 11)
            sViewsWithIds.put(R.id.read_icon, 12)
        }
    }

    /** The toggle's checked change (source 13): the new state goes back into the row's selected. */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, button: View, checked: Boolean) {
        mChatListItemModelLiveDataWithSelf?.selected = checked
    }
}
