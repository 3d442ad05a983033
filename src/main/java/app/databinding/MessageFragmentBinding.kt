/*
 * Binds the message screen layout by mapping the fifteen view slots of the inflated layout into
 * the base binding and storing four layout variables: the activity and fragment view models, the
 * selected escalation and the hint flag. Setters and onFieldChange only set bits in dirtyFlags and
 * request a rebind. executeBindings later swaps the flags to zero under the lock, derives extra
 * bits from the data, and updates a view only where its mask overlaps the flags. LiveData and
 * StateFlow sources are registered inside executeBindings, so their later changes come back
 * through onFieldChange. Included and stub bindings share this binding's lifecycle owner,
 * invalidation and execution pass.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.ViewStubProxy
import kotlinx.coroutines.flow.StateFlow

import adapters.DrawableAdapters
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import escalation.ActiveEscalation

/**
 * The mapped bindings array feeds the base class: slot 3 is the container, 4 the action button, 2
 * the fab, 5 the input panel and 10 the list, and slots 11, 14, 1, 12 and 9 are wrapped as stub
 * proxies in that order.
 */
class MessageFragmentBinding private constructor(view: View, bindings: Array<Any?>) : ChatMessageBinding(
    null, view, bindings[3] as FrameLayout, bindings[4] as MaterialButton,
    bindings[2] as FloatingActionButton, bindings[5] as MessageInputPanelBinding,
    bindings[10] as RecyclerView, ViewStubProxy(bindings[11] as ViewStub), ViewStubProxy(bindings[14] as ViewStub),
    ViewStubProxy(bindings[1] as ViewStub), ViewStubProxy(bindings[12] as ViewStub), ViewStubProxy(bindings[9] as ViewStub)
), ClickHandler {
    /**
     * -1 sets every bit until invalidateAll() in init sets 0x200. 0x1–0x100 follow the observed fields and
     * setters, 0x200 is the full rebind, and executeBindings() adds 0x400–0x8000 for derived conditions.
     */
    var dirtyFlags: Long = -1
    /**
     * Both included loading layouts are nullable casts from the bindings array. This one comes
     * from slot 7 and receives hintVisible; containerProgress comes from slot 6 inside the
     * container and receives the loading LiveData value.
     */
    val firstInnerBinding6: ProgressBinding?
    val containerProgress: ProgressBinding?
    val actionClickListener: ClickListener

    /**
     * Maps the inflated view tree into 15 slots, using sIncludes for the included layouts and
     * _sViewsWithIds for views found by id, then hands the array to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 15, sIncludes, _sViewsWithIds))

    init {
        val firstBarrier = bindings[8] as Barrier
        val secondBarrier = bindings[13] as Barrier
        // Tags are cleared after mapping so the bound views no longer carry the layout's binding
        // tags.
        container.setTag(null)
        actionButton.setTag(null)
        fab.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // Registering the included bindings as contained links them to this binding for rebinds
        // and lifecycle handling.
        firstInnerBinding6 = bindings[7] as ProgressBinding?
        if (firstInnerBinding6 != null) {
            setContainedBinding(firstInnerBinding6)
        }
        containerProgress = bindings[6] as ProgressBinding?
        if (containerProgress != null) {
            setContainedBinding(containerProgress)
        }
        val panel: ViewDataBinding? = inputPanel
        if (panel != null) {
            setContainedBinding(panel)
        }
        // The stub proxies get this binding as their container, so a binding created when a stub
        // inflates is linked here. Until then their binding is null, and the stub steps in
        // executeBindings skip it.
        firstInnerBinding.setContainingBinding(this)
        firstInnerBinding2.setContainingBinding(this)
        firstInnerBinding3.setContainingBinding(this)
        firstInnerBinding4.setContainingBinding(this)
        firstInnerBinding5.setContainingBinding(this)
        setRootTag(view)
        // The listener passes clicks to this binding's onClick. It is attached to the action
        // button only on a full rebind (0x200).
        actionClickListener = ClickListener(1, 0, this)
        // actionClickListener is assigned before invalidateAll() so it exists when executeBindings() handles the 0x200 bit.
        invalidateAll()
    }

    /**
     * The activity view model is not registered as an observable; its LiveData fields are
     * registered inside executeBindings instead. Bit 0x100 is in the masks for the selected item,
     * the loading value and the chat state. notifyPropertyChanged(4) uses the same id that
     * setVariable maps to this setter.
     */
    override fun setActivityViewModel(activityViewModel: MessageActivityVM?) {
        this.activityViewModel = activityViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Only this setter marks 0x80. The item object is not registered, so changes inside an
     * ActiveEscalation are not seen until the setter runs again.
     */
    override fun setSelectedItem(selectedItem: ActiveEscalation?) {
        this.selectedItem = selectedItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80
        }
        notifyPropertyChanged(31)
        requestRebind()
    }

    /**
     * Bit 0x40 drives only the hint value passed to firstInnerBinding6 (mask 0x240).
     */
    override fun setHintVisible(hintVisible: Boolean?) {
        this.hintVisible = hintVisible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    override fun setFragmentViewModel(fragmentViewModel: MessageFragmentVM?) {
        // Registering the view model at local slot 2 makes its own change notifications reach
        // onFieldChange, which sets the same 0x4 bit as this setter.
        updateRegistration(2, fragmentViewModel)
        this.fragmentViewModel = fragmentViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    // passes the lifecycle owner on to the included bindings
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The included bindings get the same owner, so their LiveData and StateFlow sources are
        // observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        inputPanel.setLifecycleOwner(lifecycleOwner)
        containerProgress!!.setLifecycleOwner(lifecycleOwner)
        firstInnerBinding6!!.setLifecycleOwner(lifecycleOwner)
    }

    // marks every binding as dirty and schedules a rebind
    public override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not or-ed, with 0x200. Every mask in executeBindings
            // contains 0x200, so the next pass recomputes and rewrites everything.
            dirtyFlags = 0x200
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        inputPanel.invalidateAll()
        containerProgress!!.invalidateAll()
        firstInnerBinding6!!.invalidateAll()
        requestRebind()
    }

    // reports whether this or an included binding is still pending
    public override fun hasPendingBindings(): Boolean {
        // The lock covers only this binding's flags. The included bindings are asked afterwards,
        // in order, and the first pending one answers true.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (inputPanel.hasPendingBindings()) {
            true
        } else if (containerProgress!!.hasPendingBindings()) {
            true
        } else if (firstInnerBinding6!!.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    // sets a layout variable by its id
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 98, 31, 129 and 4 match the notifyPropertyChanged ids in the setters. An unknown id
        // returns false without a cast, so a value of the wrong type throws only for a known id.
        if (98 == variableId) {
            setHintVisible(variable as Boolean?)
        } else if (31 == variableId) {
            setSelectedItem(variable as ActiveEscalation?)
        } else if (129 == variableId) {
            setFragmentViewModel(variable as MessageFragmentVM?)
        } else if (4 == variableId) {
            setActivityViewModel(variable as MessageActivityVM?)
        } else {
            return false
        }
        return true
    }

    // reacts to a change of an observed field
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local slots are fixed by the registration calls: 0 isLoadingLiveData, 1 isFabVisible, 2
        // the fragment view model, 3 chatStatusLiveData and 5 chatMediatorLiveData, while slot 4
        // is handled as the input panel. Each handler sets one bit and returns true only for field
        // id 0; any other field id returns false and sets nothing.
        when (localFieldId) {
            0 -> return onChangeActivityViewModelIsLoadingLiveData(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeFragmentViewModelIsFabVisible(`object` as StateFlow<*>?, fieldId)
            2 -> return onChangeFragmentViewModel(`object` as MessageFragmentVM?, fieldId)
            3 -> return onChangeActivityViewModelChatStatusLiveData(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeInputPanel(`object` as MessageInputPanelBinding?, fieldId)
            5 -> return onChangeActivityViewModelChatMediatorLiveData(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeActivityViewModelIsLoadingLiveData(
        activityViewModelIsLoadingLiveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 belongs to mask 0x301, which refreshes the action button and
                // containerProgress.
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentViewModelIsFabVisible(
        fragmentViewModelIsFabVisible: StateFlow<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 is in mask 0x206, so the fab is shown or hidden again.
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentViewModel(
        fragmentViewModel: MessageFragmentVM?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeActivityViewModelChatStatusLiveData(
        activityViewModelChatStatusLiveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 is part of mask 0x388, so a new chat status recomputes the selected item
                // state and the container visibility.
                dirtyFlags = dirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeInputPanel(inputPanel: MessageInputPanelBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeActivityViewModelChatMediatorLiveData(
        activityViewModelChatMediatorLiveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x20 is in masks 0x3a1 and 0x3a0, which reread the chat and recompute whether
                // the input panel is shown.
                dirtyFlags = dirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    /**
     * The source id is ignored. With no selected item or no activity view model the click does
     * nothing; otherwise the item's id is passed to openEscalation.
     */
    override fun onClick(sourceId: Int) {
        val activityViewModel = this.activityViewModel
        val selectedItem = this.selectedItem
        if (selectedItem != null && activityViewModel != null) {
            activityViewModel.openEscalation(selectedItem.id)
        }
    }

    // writes the dirty values into the views and included bindings
    public override fun executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set bits for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val hintVisible = this.hintVisible
        val selectedItem = this.selectedItem
        val fragmentViewModel = this.fragmentViewModel
        val activityViewModel = this.activityViewModel
        // 0x388 covers a full rebind, the activity view model, the selected item or the chat
        // status. A null item counts as inactive. The result adds 0x2000 when active or 0x1000
        // when inactive, and only 0x2000 later reads the chat status.
        val selectedItemFlags = dirtyFlags and 0x388L
        var selectedItemActive: Boolean
        if (selectedItemFlags != 0L) {
            if (selectedItem != null) {
                selectedItemActive = selectedItem.isActive()
            } else {
                selectedItemActive = false
            }
            if (selectedItemFlags != 0L) {
                if (selectedItemActive) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
        } else {
            selectedItemActive = false
        }
        val fabVisible: Boolean
        // 0x206 covers a full rebind, the fragment view model or the fab flow. Re-registering slot
        // 1 follows a new view model's flow. A null flow or null value unboxes to false, so the
        // fab is hidden.
        if (dirtyFlags and 0x206L != 0L) {
            val isFabVisible = fragmentViewModel?.isFabVisible
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isFabVisible)
            fabVisible = ViewDataBinding.safeUnbox(
                if (isFabVisible != null) (isFabVisible as StateFlow<*>).value as Boolean? else null
            )
        } else {
            fabVisible = false
        }
        var loadingValue: Boolean?
        var chatActive: Boolean
        var loading: Boolean
        // Loading (0x301) and chat (0x3a0) share this outer check. loadingValue stays nullable for
        // containerProgress, while loading is unboxed, with null as false, for the action button.
        if (dirtyFlags and 0x3a1L != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val isLoadingLiveData = activityViewModel?.isLoadingLiveData
                updateLiveDataRegistration(0, isLoadingLiveData)
                if (isLoadingLiveData != null) {
                    loadingValue = isLoadingLiveData.value as Boolean?
                } else {
                    loadingValue = null
                }
                loading = ViewDataBinding.safeUnbox(loadingValue)
            } else {
                loading = false
                loadingValue = null
            }
            // The chat counts as active only when the mediator, its value and its status are all
            // present and the status is ACTIVE. A null anywhere gives false and sets 0x4000
            // instead of 0x8000.
            val chatFlags = dirtyFlags and 0x3a0L
            if (chatFlags != 0L) {
                val chatMediatorLiveData = activityViewModel?.chatMediatorLiveData
                updateLiveDataRegistration(5, chatMediatorLiveData)
                val chat: Chat?
                if (chatMediatorLiveData != null) {
                    chat = chatMediatorLiveData.value as Chat?
                } else {
                    chat = null
                }
                chatActive = chat?.status == ChatStatus.ACTIVE
                if (chatFlags != 0L) {
                    if (chatActive) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
            } else {
                chatActive = false
            }
        } else {
            chatActive = false
            loadingValue = null
            loading = false
        }
        // The selection matters only with an active chat (0x8000): no item adds 0x800, and a
        // selected item adds 0x400.
        val activeChatFlags = dirtyFlags and 0x8000L
        var noSelectedItem: Boolean
        if (activeChatFlags != 0L) {
            noSelectedItem = selectedItem == null
            if (activeChatFlags != 0L) {
                if (noSelectedItem) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
        } else {
            noSelectedItem = false
        }
        var inputVisible: Boolean
        // With an active chat and a selected item, the input shows only when that item is not
        // active. The item is reread here because the earlier read is skipped when only the chat
        // flag 0x20 is dirty.
        if (dirtyFlags and 0x400L != 0L) {
            if (selectedItem != null) {
                selectedItemActive = selectedItem.isActive()
            }
            if (dirtyFlags and 0x388L != 0L) {
                if (selectedItemActive) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
            inputVisible = !selectedItemActive
        } else {
            inputVisible = false
        }
        // With an ACTIVE chat, no item gives true, an inactive item gives true and an active item
        // gives false. Without 0x8000 the value is false.
        if (dirtyFlags and 0x8000L != 0L) {
            if (noSelectedItem) {
                inputVisible = true
            }
        } else {
            inputVisible = false
        }
        val chatStateFlags = dirtyFlags and 0x3a0L
        // The panel is hidden when the chat flags are clean or the chat is not ACTIVE.
        // setInputVisible is called below only when those flags are dirty.
        if (chatStateFlags == 0L || !chatActive) {
            inputVisible = false
        }
        val statusVisible: Boolean
        // The chat status LiveData is read and registered at slot 3 only while the selected item
        // is active (0x2000).
        if (0x2000L and dirtyFlags != 0L) {
            val chatStatusLiveData = activityViewModel?.chatStatusLiveData
            updateLiveDataRegistration(3, chatStatusLiveData)
            statusVisible = ViewDataBinding.safeUnbox(if (chatStatusLiveData != null) chatStatusLiveData.value as Boolean? else null)
        } else {
            statusVisible = false
        }
        val containerFlags = 0x388L and dirtyFlags
        // The container shows only if the item is active and the status value is true. For
        // example, an active item with a status of false or null gives false.
        val containerVisible = if (containerFlags != 0L) (if (selectedItemActive) statusVisible else false) else false
        if (containerFlags != 0L) {
            DrawableAdapters.setVisible(container, containerVisible)
        }
        // On a full rebind only, the click listener is attached and variable 28 is set to true on
        // the third stub's binding, if that stub is already inflated.
        if (0x200L and dirtyFlags != 0L) {
            actionButton.setOnClickListener(actionClickListener)
            if (firstInnerBinding3.isInflated) {
                (firstInnerBinding3.binding as ViewDataBinding).setVariable(28, true)
            }
        }
        // A loading change updates the action button through DrawableAdapters.setShown and passes
        // the nullable value to the included progress layout.
        if (dirtyFlags and 0x301L != 0L) {
            DrawableAdapters.setShown(actionButton, loading)
            containerProgress!!.setLoading(loadingValue)
        }
        if (dirtyFlags and 0x206L != 0L) {
            val button = fab
            // show() and hide() on FloatingActionButton animate the change rather than set the
            // visibility directly.
            if (fabVisible) {
                button.show()
            } else {
                button.hide()
            }
        }
        if (0x240L and dirtyFlags != 0L) {
            // hintVisible is passed on as is, null included.
            firstInnerBinding6!!.setLoading(hintVisible)
        }
        if (chatStateFlags != 0L) {
            inputPanel.setInputVisible(inputVisible)
        }
        if (0x204L and dirtyFlags != 0L) {
            // The input panel receives the fragment view model on a full rebind or when the view
            // model changes (0x204).
            inputPanel.setFragmentViewModel(fragmentViewModel)
        }
        // The selected item goes to the inflated third stub under id 31, the same id used for
        // selectedItem here. An uninflated stub is skipped.
        if (dirtyFlags and 0x280L != 0L && firstInnerBinding3.isInflated) {
            (firstInnerBinding3.binding as ViewDataBinding).setVariable(31, selectedItem)
        }
        // The included and stub bindings are executed on every pass whatever the flags; null stub
        // bindings are skipped.
        executeBindingsOn(inputPanel)
        executeBindingsOn(containerProgress!!)
        executeBindingsOn(firstInnerBinding6!!)
        // A stub proxy's binding stays null until its stub is inflated.
        val firstStubBinding = firstInnerBinding.binding as ViewDataBinding?
        if (firstStubBinding != null) {
            executeBindingsOn(firstStubBinding)
        }
        val secondStubBinding = firstInnerBinding2.binding as ViewDataBinding?
        if (secondStubBinding != null) {
            executeBindingsOn(secondStubBinding)
        }
        val thirdStubBinding = firstInnerBinding3.binding as ViewDataBinding?
        if (thirdStubBinding != null) {
            executeBindingsOn(thirdStubBinding)
        }
        val fourthStubBinding = firstInnerBinding4.binding as ViewDataBinding?
        if (fourthStubBinding != null) {
            executeBindingsOn(fourthStubBinding)
        }
        val fifthStubBinding = firstInnerBinding5.binding as ViewDataBinding?
        if (fifthStubBinding != null) {
            executeBindingsOn(fifthStubBinding)
        }
    }

    /**
     * Layout metadata shared by every instance and read by the secondary constructor when it maps
     * the views.
     */
    companion object {
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val sIncludes: IncludedLayouts = IncludedLayouts(15)
        @JvmField
        val _sViewsWithIds: SparseIntArray

        init {
            // Root slot 0 includes the input panel into slot 5 and a loading layout into slot 7.
            // Slot 3, the container, includes another loading layout into slot 6. The number
            // arrays are layout resource ids.
            sIncludes.setIncludes(0, arrayOf("view_message_input_panel", "view_loading"), intArrayOf(5, 7), intArrayOf(
                2131558850, 2131558846
            ))
            sIncludes.setIncludes(3, arrayOf("view_loading"), intArrayOf(6), intArrayOf(
                2131558846
            ))
            // Views found by id map to their slots: the barriers at 8 and 13, the list at 10 and
            // the stubs at 1, 9, 11, 12 and 14.
            _sViewsWithIds = SparseIntArray()
            _sViewsWithIds.put(2131363075, 1)
            _sViewsWithIds.put(2131362018, 8)
            _sViewsWithIds.put(2131363078, 9)
            _sViewsWithIds.put(2131362961, 10)
            _sViewsWithIds.put(2131363073, 11)
            _sViewsWithIds.put(2131363077, 12)
            _sViewsWithIds.put(2131362022, 13)
            _sViewsWithIds.put(2131363074, 14)
        }
    }
}
