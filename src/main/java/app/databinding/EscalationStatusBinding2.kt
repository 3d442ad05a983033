/*
 * Binds an escalation status screen: a toolbar, loading indicators, a content area with a list,
 * primary and secondary buttons, and a footer checked when no escalation is available. Three
 * LiveData on EscalationStatusVM plus the ActiveEscalation in options drive it. setViewModel sets
 * 0x40, setOptions 0x20 and invalidateAll 0x80. LiveData changes arrive through onFieldChange and
 * set 0x1, 0x4 or 0x10, while changes from the toolbar and footer children set 0x2 and 0x8.
 * executeBindings registers each LiveData again as it reads it, writes only the views its bits
 * reach, and then runs the pending passes of all four included bindings. A secondary button click
 * goes to onClick, which acts on the view model's origin.
 */
package app.databinding

import androidx.databinding.ViewDataBinding.IncludedLayouts

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.chat.mapping.ViewBindingAdapters
import androidx.appcompat.content.res.AppCompatResources
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.chat.models.Chat as JChat
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusOrigin
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusVM
import escalation.ActiveEscalation
import event.Event
import app.databinding.ProgressBinding as ViewStubProxy2
import app.databinding.LoadingProgressBinding as ViewStubProxy3

/**
 * Slots from mapBindings are 0 coordinator, 1 app bar, 2 list, 3 content layout, 4 and 5 the
 * buttons, 6 to 9 the included bindings declared in the companion, and 10 from sViewsWithIds.
 */
public class EscalationStatusBinding2 private constructor(
  root: View,
  bindings: Array<Any?>
) : EscalationStatusBinding(null, root, bindings[4] as MaterialButton, bindings[5] as MaterialButton,
    bindings[2] as RecyclerView, bindings[6] as ToolbarPrimaryBinding, bindings[9] as ToggleButtonBinding2),
    ClickHandler {
  @JvmField
  public var mDirtyFlags: Long = -1

  @JvmField
  public val mLayoutToolbar: ViewStubProxy2

  @JvmField
  public val mboundView3: ConstraintLayout

  @JvmField
  public val mLayoutLoading: ViewStubProxy3

  /**
   * Attached only to the secondary button, with this binding as its ClickHandler.
   */
  @JvmField
  public val mCallback11: ClickListener

  public constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 11, includes, sViewsWithIds))

  init {
    this.primaryButton.setTag(null)
    this.secondaryButton.setTag(null)
    (bindings[0] as CoordinatorLayout).setTag(null)
    this.mLayoutToolbar = bindings[8] as ViewStubProxy2
    // Each included binding is registered as a child, so its changes reach onFieldChange and its
    // passes run from executeBindings.
    setContainedBinding(this.mLayoutToolbar)
    (bindings[1] as AppBarLayout).setTag(null)
    this.mboundView3 = bindings[3] as ConstraintLayout
    this.mboundView3.setTag(null)
    this.mLayoutLoading = bindings[7] as ViewStubProxy3
    setContainedBinding(this.mLayoutLoading)
    this.itemList.setTag(null)
    setContainedBinding(this.header)
    setContainedBinding(this.footer)
    setRootTag(root)
    // listeners
    mCallback11 = ClickListener(1, 0, this)
    // Leaves mDirtyFlags at 0x80 in place of the -1 start, and also invalidates the four children.
    invalidateAll()
  }

  /**
   * Sets 0x40, which every LiveData mask contains, so a new view model makes all three LiveData
   * register again.
   */
  public override fun setViewModel(viewModel: EscalationStatusVM?) {
    this.mViewModel = viewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(129)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val options: ActiveEscalation? = this.options
    val viewModel: EscalationStatusVM? = this.viewModel
    var isLoadingStateValue: Boolean = false
    var isLoadingEndLoadingStateValue: Boolean = false
    var endLoadingStateValue: Boolean? = null
    var loadingValue: Boolean? = null
    var viewModelLoadingValue: Boolean = false
    var notLoading: Boolean = false
    // 0xf5 combines every bit that any of the LiveData branches below needs.
    if ((dirtyFlags and 0xf5L) != 0L) {
      if ((dirtyFlags and 0xc1L) != 0L) {
        val viewModelEndLoadingState = viewModel?.endLoadingState
        // Registers this LiveData under local id 0 so its changes come back through onFieldChange.
        // With a null view model the value read is null, and LiveData is observed only once a
        // lifecycle owner is set.
        this.updateLiveDataRegistration(0, viewModelEndLoadingState)
        endLoadingStateValue = viewModelEndLoadingState?.value
        // safeUnbox maps null to false, so the primary button is enabled unless endLoadingState
        // holds true.
        isLoadingEndLoadingStateValue = !ViewDataBinding.safeUnbox(endLoadingStateValue)
      }
      if ((dirtyFlags and 0xc4L) != 0L) {
        val viewModelCombinedState = viewModel?.combinedState
        this.updateLiveDataRegistration(2, viewModelCombinedState)
        // A null or false combinedState hides the primary button.
        isLoadingStateValue = ViewDataBinding.safeUnbox(viewModelCombinedState?.value)
      }
      if ((dirtyFlags and 0xf0L) != 0L) {
        val viewModelLoading = viewModel?.loading
        this.updateLiveDataRegistration(4, viewModelLoading)
        loadingValue = viewModelLoading?.value
        viewModelLoadingValue = ViewDataBinding.safeUnbox(loadingValue)
        // A true loading value adds 0x800 and 0x100, and a false or null one adds 0x400 and 0x200;
        // below, only the 0x600 pair is tested.
        if ((dirtyFlags and 0xf0L) != 0L) {
            if (viewModelLoadingValue) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            else {
                dirtyFlags = dirtyFlags or 0x400L
            }
        }
        notLoading = !viewModelLoadingValue
        if ((dirtyFlags and 0xf0L) != 0L) {
            if (!viewModelLoadingValue) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            else {
                dirtyFlags = dirtyFlags or 0x100L
            }
        }
      }
    }
    // Content is hidden while loading or when there is no escalation to show
    var hideContent: Boolean = (dirtyFlags and 0x600L) != 0L && options == null
    var showUnavailable: Boolean
    // The 0x600 bits are present only when loading is false, so hideContent here first means that
    // options is null. Trace: loading true gives hideContent true and showUnavailable false;
    // loading false with null options gives both true; loading false with options set gives both
    // false.
    if ((dirtyFlags and 0xf0L) != 0L) {
      showUnavailable = if (notLoading) hideContent else false
      if (viewModelLoadingValue) {
        hideContent = true
      }
    }
    else {
      // Without 0xf0 none of these views are written, so these are only defaults.
      hideContent = false
      showUnavailable = false
    }
    // mLayoutLoading receives the raw nullable endLoadingState, not the unboxed one.
    if ((dirtyFlags and 0xc1L) != 0L) {
      this.primaryButton.setEnabled(isLoadingEndLoadingStateValue)
      this.mLayoutLoading.setLoading(endLoadingStateValue)
    }
    if ((dirtyFlags and 0xc4L) != 0L) {
      ViewBindingAdapters.showIf(this.primaryButton, isLoadingStateValue)
    }
    // The click listener, navigation icon and title are set only on a full invalidation.
    if ((dirtyFlags and 0x80L) != 0L) {
      this.secondaryButton.setOnClickListener(mCallback11)
      this.header.setNavigationIcon(AppCompatResources.getDrawable(this.root.getContext(), 2131231157))
      this.header.setTitle(this.root.getResources().getString(2132018671))
    }
    // 0xd0 leaves out 0x20, because options play no part in the toolbar's loading state.
    if ((dirtyFlags and 0xd0L) != 0L) {
      this.mLayoutToolbar.setLoading(loadingValue)
    }
    if ((dirtyFlags and 0xf0L) != 0L) {
      ViewBindingAdapters.hideIf(this.mboundView3, hideContent)
      ViewBindingAdapters.hideIf(this.itemList, hideContent)
      // The footer is checked exactly when the content is hidden for lack of options after loading
      // has ended.
      this.footer.setChecked(showUnavailable)
    }
    // Gives each child its pending pass even when none of this binding's own bits were set, so
    // changes that set only 0x2 or 0x8 still get applied.
    executeBindingsOn(this.header)
    executeBindingsOn(this.mLayoutLoading)
    executeBindingsOn(this.mLayoutToolbar)
    executeBindingsOn(this.footer)
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L
    }
    this.header.invalidateAll()
    this.mLayoutLoading.invalidateAll()
    this.mLayoutToolbar.invalidateAll()
    this.footer.invalidateAll()
    requestRebind()
  }

  /**
   * Pending when this binding or any of its four children has work left.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (header.hasPendingBindings()) {
        return true
    }
    if (mLayoutLoading.hasPendingBindings()) {
        return true
    }
    if (mLayoutToolbar.hasPendingBindings()) {
        return true
    }
    if (footer.hasPendingBindings()) {
        return true
    }
    return false
  }

  /**
   * Id 31 sets options and 129 sets the view model; other ids return false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
        31 -> {
            setOptions(variable as ActiveEscalation?)
        }
        129 -> {
            setViewModel(variable as EscalationStatusVM?)
        }
        else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Sets 0x20, which only the 0xf0 branches include, so new options change content visibility and
   * the footer but not the buttons.
   */
  public override fun setOptions(options: ActiveEscalation?) {
    this.mOptions = options
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(31)
    super.requestRebind()
  }

  /**
   * Local ids match the registrations: 0, 2 and 4 are the LiveData read in executeBindings, while
   * 1 and 3 expect ToolbarPrimaryBinding and ToggleButtonBinding2 children. Each handler sets its
   * bit only for field id 0.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelEndLoadingState21(`object` as LiveData<Boolean?>?, fieldId)
        }
        1 -> {
            return onChangeLayoutToolbar8(`object` as ToolbarPrimaryBinding?, fieldId)
        }
        2 -> {
            return onChangeViewModelCombinedState32(`object` as LiveData<Boolean?>?, fieldId)
        }
        3 -> {
            return onChangeFooter16(`object` as ToggleButtonBinding2?, fieldId)
        }
        4 -> {
            return onChangeViewModelLoading64(`object` as LiveData<Boolean?>?, fieldId)
        }
    }
    return false
  }

  private fun onChangeViewModelEndLoadingState21(ViewModelEndLoadingState: LiveData<Boolean?>?,
      fieldId: Int): Boolean  {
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

  /**
   * 0x2 and 0x8 are in none of the masks that executeBindings tests, so these changes alter no
   * view here directly, and the children apply their own changes in their passes.
   */
  private fun onChangeLayoutToolbar8(LayoutToolbar: ToolbarPrimaryBinding?, fieldId: Int): Boolean  {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
    }
    return false
  }

  private fun onChangeViewModelCombinedState32(ViewModelCombinedState: LiveData<Boolean?>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
    }
    return false
  }

  private fun onChangeFooter16(Chat: ToggleButtonBinding2?, fieldId: Int): Boolean  {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
    }
    return false
  }

  private fun onChangeViewModelLoading64(ViewModelLoading: LiveData<Boolean?>?, fieldId: Int): Boolean  {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
    }
    return false
  }

  /**
   * Passes the owner to all four children so that their LiveData can be observed too.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    this.header.setLifecycleOwner(lifecycleOwner)
    this.mLayoutLoading.setLifecycleOwner(lifecycleOwner)
    this.mLayoutToolbar.setLifecycleOwner(lifecycleOwner)
    this.footer.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Reads the view model at click time and does nothing if it is null. From the escalation list it
   * opens the chat of the current endUiState value, and checkNotNull throws IllegalStateException
   * if that value or its chat is null. From a chat it posts closeEvent instead.
   */
  public override fun onClick(sourceEvents: Int): Unit  {
    val kChatApiAlbumImageSelectHeight: EscalationStatusVM? = this.viewModel
    if (kChatApiAlbumImageSelectHeight != null) {
      when(kChatApiAlbumImageSelectHeight.origin) {
          EscalationStatusOrigin.ActiveEscalationList -> {
              val escalationValue: ActiveEscalation =
                  checkNotNull(kChatApiAlbumImageSelectHeight.endUiState.value)
              val chatPBP: JChat = checkNotNull(escalationValue.chat)
              kChatApiAlbumImageSelectHeight.openChatEvent.setValue(chatPBP)
          }
          EscalationStatusOrigin.Chat -> {
              kChatApiAlbumImageSelectHeight.closeEvent.setValue(Unit)
          }
      }
    }
  }

  companion object {
    /**
     * Slot 0 includes view_loading and view_resource_unavailable_goback at slots 8 and 9, slot 1
     * includes toolbar_primary at 6, and slot 3 includes view_loading_small at 7.
     */
    private val includes: IncludedLayouts = IncludedLayouts(11)

    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      includes.setIncludes(0, arrayOf("view_loading", "view_resource_unavailable_goback"), intArrayOf(8, 9),
          intArrayOf(2131558846, 2131558867))
      includes.setIncludes(1, arrayOf("toolbar_primary"), intArrayOf(6), intArrayOf(2131558781))
      includes.setIncludes(3, arrayOf("view_loading_small"), intArrayOf(7), intArrayOf(2131558848))
      sViewsWithIds.put(2131362281, 10)
    }
  }
}
