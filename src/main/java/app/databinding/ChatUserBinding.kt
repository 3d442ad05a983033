/*
 * Fills one chat row for an incoming attachment message from an IncomingAttachmentMessageViewItem.
 * Colors and the error title come from the item; file name, MIME icon, date and sender name come
 * from its message; and the sender also goes to an included avatar binding. setItem sets bit 0x2
 * and invalidateAll sets 0x4. A change reported by the avatar binding sets 0x1, which rebinds
 * nothing here, but the executePendingBindings call at the end of each pass still reaches the
 * avatar. During a pass, 0x20 or 0x40 records whether the item is outgoing and 0x8 or 0x10 whether
 * it has an icon, and later branches read those bits.
 */
package app.databinding

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding.IncludedLayouts

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.chat.mapping.ViewBindingAdapters
import app.chat.member.User2
import app.chat.message.AttachmentMessage
import app.chat.viewitems.IncomingAttachmentMessageViewItem
import app.model.ApiError
import app.model.UiTextUtils
import app.support3.formatDateTime
import app.support3.iconForMimeType
import com.google.android.flexbox.FlexboxLayout
import java.time.LocalDateTime

public class ChatUserBinding(
  component: DataBindingComponent?,
  root: View,
  chatContentLocal: FlexboxLayout,
  avatarLocal: InitialsAvatarBinding,
  titleLocal: TextView,
  subtitleLocal: TextView,
  detailLocal: TextView,
  senderLocal: TextView
) : FlexboxItemBinding(component, root, chatContentLocal, avatarLocal, titleLocal, subtitleLocal,
    detailLocal, senderLocal) {

  public constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds))

  /**
   * Slot 5 holds the avatar binding from the include declared in the companion, and slot 6 holds
   * the FlexboxLayout from sViewsWithIds. Slots 2 to 4 hold the title, subtitle and detail texts,
   * and slot 1 holds the text view passed as senderLocal.
   */
  private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
    this(bindingComponent, view, mapped[6] as FlexboxLayout, mapped[5] as InitialsAvatarBinding, mapped[2] as TextView,
      mapped[3] as TextView, mapped[4] as TextView, mapped[1] as TextView) {
    mDirtyFlags = -1L
    // Registers the avatar as a child binding, so its changes arrive through onFieldChange with
    // local id 0.
    setContainedBinding(avatar)
    (mapped[0] as ConstraintLayout).setTag(null)
    title.setTag(null)
    subtitle.setTag(null)
    detail.setTag(null)
    extra.setTag(null)
    setRootTag(view)
    invalidateAll()
  }
  @JvmField
  public var mDirtyFlags: Long = 0

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val item: IncomingAttachmentMessageViewItem? = this.item
    var iconRes: Int? = null
    var isEmphasized: Boolean = false
    var detailColor: Int = 0
    var hasIcon: Boolean = false
    var subtitleColor: Int = 0
    var titleText: String? = null
    var titleColor: Int = 0
    var messageSender: User2? = null
    var fileName: String? = null
    var dateText: String? = null
    var mimeIcon: Drawable? = null
    var senderText: String? = null
    // Everything derived from the item runs for a new item or a full invalidation. A null item
    // leaves the color resources at 0, iconRes null and the message null.
    if ((dirtyFlags and 0x6L) != 0L) {
      val res: Resources = this.root.getContext().getResources()
      var detailColorRes: Int = 0
      var subtitleColorRes: Int = 0
      var titleState: ApiError? = null
      var titleColorRes: Int = 0
      var message: AttachmentMessage? = null
      if (item != null) {
          detailColorRes = item.backgroundColorRes
          iconRes = item.iconRes
          subtitleColorRes = item.textColorRes
          titleState = item.error
          titleColorRes = item.nameColorRes
          isEmphasized = item.isOutgoing
          message = item.message
      }
      if ((dirtyFlags and 0x6L) != 0L) {
          // An outgoing item adds 0x40, which later enables the title check, and an incoming item
          // adds 0x20.
          if (isEmphasized) {
              dirtyFlags = dirtyFlags or 0x40L
          }
          else {
            dirtyFlags = dirtyFlags or 0x20L
          }
      }
      detailColor = this.root.getContext().getColor(detailColorRes)
      hasIcon = iconRes != null
      subtitleColor = this.root.getContext().getColor(subtitleColorRes)
      // The title text is the item's error resolved against the resources, so no error means a
      // null title.
      titleText = titleState?.let { UiTextUtils.resolveString(it, res) }
      titleColor = this.root.getContext().getColor(titleColorRes)
      if ((dirtyFlags and 0x6L) != 0L) {
          // A non-null iconRes adds 0x10, and only then is the icon drawable loaded below.
          if (hasIcon) {
              dirtyFlags = dirtyFlags or 0x10L
          }
          else {
            dirtyFlags = dirtyFlags or 0x8L
          }
      }
      var mimeType: String? = null
      var sendDateTimeCreatedAt: LocalDateTime? = null
      if (message != null) {
          messageSender = message.sender
          mimeType = message.mimeType
          sendDateTimeCreatedAt = message.createdAt
          fileName = message.fileName
      }
      senderText = messageSender?.fullName
      // Both helpers are called even when the message is null, and in that case they receive null.
      val mimeIconRes: Int = iconForMimeType(mimeType)
      dateText = formatDateTime(sendDateTimeCreatedAt)
      mimeIcon = this.root.getContext().getDrawable(mimeIconRes)
    }
    var iconDrawable: Drawable? = null
    if ((dirtyFlags and 0x10L) != 0L) {
      // safeUnbox turns the nullable resource id into an Int. This line runs only under 0x10,
      // where iconRes is non-null.
      iconDrawable = this.root.getContext().getDrawable(ViewDataBinding.safeUnbox(iconRes))
    }
    // Title visibility needs both an outgoing item and non-empty text. Trace: an outgoing item
    // whose error resolves to a non-empty string sets 0x40 and shows the title; an incoming item
    // sets 0x20, so titleNotEmpty stays false and the title is hidden whatever its text.
    val titleNotEmpty: Boolean = if ((dirtyFlags and 0x40L) != 0L) !TextUtils.isEmpty(titleText) else false
    var titleIcon: Drawable? = null
    var itemTitleVisible: Boolean = false
    if ((dirtyFlags and 0x6L) != 0L) {
      titleIcon = if (hasIcon) iconDrawable else null
      itemTitleVisible = if (isEmphasized) titleNotEmpty else false
    }
    // Writes every item-derived value together. The avatar receives the sender, and its own pass
    // runs through the executePendingBindings call at the end.
    if ((dirtyFlags and 0x6L) != 0L) {
      this.avatar.setUser(messageSender)
      TextViewBindingAdapter.setText(this.title, titleText)
      this.title.setTextColor(titleColor)
      ViewBindingAdapters.setStartDrawable(this.title, titleIcon)
      ViewBindingAdapters.showIf(this.title, itemTitleVisible)
      TextViewBindingAdapter.setText(this.subtitle, fileName)
      this.subtitle.setTextColor(subtitleColor)
      ViewBindingAdapters.setStartDrawable(this.subtitle, mimeIcon)
      TextViewBindingAdapter.setText(this.detail, dateText)
      this.detail.setTextColor(detailColor)
      TextViewBindingAdapter.setText(this.extra, senderText)
    }
    // Runs only on a full invalidation, not for each new item. ORing with 8 keeps the paint flags
    // already set on the view.
    if ((dirtyFlags and 0x4L) != 0L) {
      // Underline the subtitle text
      val subtitleView: TextView = this.subtitle
      subtitleView.setPaintFlags(subtitleView.getPaintFlags() or 8)
    }
    // Called on every pass, so a change that set only 0x1 still reaches the avatar.
    this.avatar.executePendingBindings()
  }

  /**
   * Also invalidates the avatar, so the whole row, child included, is rebound on the next pass.
   */
  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    this.avatar.invalidateAll()
    requestRebind()
  }

  /**
   * Pending when this row has any dirty bit or the avatar binding reports pending work of its own.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (avatar.hasPendingBindings()) {
        return true
    }
    return false
  }

  /**
   * Id 47 maps to the item, and other ids return false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
        47 -> {
            setItem(variable as IncomingAttachmentMessageViewItem?)
        }
        else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Sets 0x2, which drives every item-derived branch in executeBindings.
   */
  public override fun setItem(item: IncomingAttachmentMessageViewItem?) {
    this.item = item
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2
    }
    notifyPropertyChanged(47)
    super.requestRebind()
  }

  /**
   * Local id 0 is the avatar binding registered in the constructor, and other ids are ignored.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
        0 -> {
            return onChangeAvatar63(`object` as InitialsAvatarBinding?, fieldId)
        }
    }
    return false
  }

  /**
   * Only field id 0 sets 0x1 and returns true; every other field id returns false.
   */
  private fun onChangeAvatar63(Avatar: InitialsAvatarBinding?, fieldId: Int): Boolean  {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
    }
    return false
  }

  companion object {
    /**
     * Declares that the layout at slot 0 includes view_avatar_40, whose binding goes to slot 5.
     * The last array holds that include's layout resource id.
     */
    @JvmField
    @Suppress("EXPOSED_PROPERTY_TYPE")
    public val includes: IncludedLayouts = IncludedLayouts(7)

    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      includes.setIncludes(0, arrayOf("view_avatar_40"), intArrayOf(5), intArrayOf(2131558788))
      // Sends the view with this id to slot 6, the FlexboxLayout.
      sViewsWithIds.put(2131362129, 6)
    }
  }
}
