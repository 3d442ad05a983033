/*
 * Binds the task detail form to a TaskVM. Property changes on the view model, the header binding
 * and the saving StateFlow each set bits in mDirtyFlags, and executeBindings() writes only the
 * fields whose bits are set. Edits in three inputs flow back through TaskTextSetter watchers
 * attached on the first full bind. The save button reaches onClick(), which creates or updates the
 * task by mode. The included header follows this binding for lifecycle owner, invalidation,
 * pending state and execution.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import kotlinx.coroutines.flow.StateFlow

import adapters.DrawableAdapters
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.ui.tasks.TaskMode
import com.melvedor.drarolio.ui.tasks.TaskVM
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import profiles.User2

/**
 * The base fields come from fixed slots: 10 is the included header, 9 the save button, 2 the root
 * container, and 1 and 3 to 8 the text inputs.
 */
class TaskDetailBinding2 private constructor(view:View, os:Array<Any?>): TaskDetailBinding (
    null,
    view,
    os[10] as InitialsAvatarBinding?,
    os[9] as MaterialButton?,
    os[2] as ConstraintLayout?,
    os[3] as TextInputEditText?,
    os[4] as TextInputEditText?,
    os[7] as TextInputEditText?,
    os[8] as TextInputEditText?,
    os[5] as TextInputEditText?,
    os[6] as TextInputEditText?,
    os[1] as TextInputEditText?
    ),ClickHandler{
    companion object{
        private val sIncludes = IncludedLayouts(19)
        // view id -> index in the mapped bindings array
        val sViewsWithIds = SparseIntArray()
        init{
            // The include sits inside the container at slot 2 and its binding lands in slot 10, so
            // os[10] holds the header binding.
            sIncludes.setIncludes(2,arrayOf("view_avatar_40"),intArrayOf(10),intArrayOf(2131558788))
            sViewsWithIds .put(2131363178,11)
            sViewsWithIds .put(2131362017,12)
            sViewsWithIds .put(2131363156,13)
            sViewsWithIds .put(2131363157,14)
            sViewsWithIds .put(2131363176,15)
            sViewsWithIds .put(2131363177,16)
            sViewsWithIds .put(2131363174,17)
            sViewsWithIds .put(2131363175,18)
        }
    }
    constructor(view:View):this(view,ViewDataBinding.mapBindings(null, view, 19,sIncludes,sViewsWithIds))
    /**
     * Kinds 0, 1 and 2 select description, mrn and title in TaskTextSetter; they are attached to
     * notesInput, startInput and endInput in that order.
     */
    val titleWatcher = TaskTextSetter(this,0)
    val startWatcher = TaskTextSetter(this,1)
    val dueDateWatcher = TaskTextSetter(this,2)
    /**
     * Bits: 1 view model, 2 header, 4 saving flow, 8 mode, 16 position, 32 title, 64 createdBy,
     * 128 dateCreated, 256 description, 512 mrn, 1024 assignedTo, 2048 deadline, 4096 first full
     * bind. Higher bits are set only inside executeBindings().
     */
    var mDirtyFlags:Long = -1L
    val saveClickListener:ClickListener
    /**
     * The casts keep nothing; they only throw if a mapped view has another type. The header is
     * registered as a contained binding before the first invalidateAll().
     */
    init{
        (os[12] as Barrier?)
        (os[13] as TextInputLayout?)
        (os[14] as TextInputLayout?)
        (os[17] as TextInputLayout?)
        (os[18] as TextInputLayout?)
        (os[15]as TextInputLayout?)
        (os[16] as TextInputLayout?)
        (os[11] as TextInputLayout?)
        setContainedBinding(header)
        this.saveButton.setTag(null)
        this.root.setTag(null)
        this.nameInput.setTag(null)
        this.emailInput.setTag(null)
        this.phoneInput.setTag(null)
        this.addressInput.setTag(null)
        this.notesInput.setTag(null)
        this.startInput.setTag(null)
        this.endInput.setTag(null)
        (os[0] as NestedScrollView).setTag(null)
        setRootTag(view)
        this.saveClickListener = ClickListener(1,0,this)
        // Leaves only bit 4096, so the first bind fills every field and attaches the save listener
        // and watchers.
        invalidateAll()
    }
    /**
     * Slot 0 is the view model. Field id 0 marks bit 1, and ids 121, 17, 19, 24, 59, 8 and 21 mark
     * bits 32 to 2048, that is title, createdBy, dateCreated, description, mrn, assignedTo and
     * deadline. Slot 1 is the header and slot 2 the saving flow; each handles only field id 0. Any
     * other id returns false and causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int):Boolean{
        when(localFieldId){
            0 -> {
                val handled = obj as TaskVM?
                if(fieldId == 0){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 1L
                    }

                }else if(fieldId==121){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 32L
                    }
                }else if(fieldId==17){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 64L
                    }
                }else if(fieldId==19){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 128L
                    }
                }else if(fieldId==24){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 256L
                    }
                }else if(fieldId==59){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 512L
                    }
                }else if(fieldId==8){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 1024L
                    }
                }else if(fieldId==21){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 2048L
                    }
                }else {
                    return false
                }
                return true
            }
            1 ->{
                val handled = obj as AvatarBinding?
                if(fieldId==0){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
            }
            2 ->{
                val handled = obj as StateFlow<*>?
                if(fieldId==0){
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
            }
        }
        return false
    }
    /**
     * Forwards the owner so the included header observes with the same lifecycle.
     */
    override fun setLifecycleOwner(owner:LifecycleOwner?){
        super.setLifecycleOwner(owner)
        this.header.setLifecycleOwner(owner)
    }
    /**
     * Variable 129 is the view model, 118 the mode and 117 the position; any other id returns
     * false.
     */
    override fun setVariable(variableId:Int,value:Any?):Boolean{
        if (129 == variableId){
            setViewModel(value as TaskVM?)

        }else if (118 == variableId){
            setMode(value as TaskMode?)

        }else if (117 == variableId){
            setPosition(value as Int?)

        }else{
            return false
        }
        return true
    }
    /**
     * Bit 16 is never tested in executeBindings(). The position is only read by the save click.
     */
    override fun setPosition(position:Int?){
        this.position = position
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 16L
        }
        super.notifyPropertyChanged(117)
        super.requestRebind()
    }
    /**
     * Bit 8 drives only the save button text and the root visibility in executeBindings().
     */
    fun setMode(mode:TaskMode?){
        this.mode = mode
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 8L
        }
        super.notifyPropertyChanged(118)
        super.requestRebind()
    }
    /** The base's setter for the task mode (variable 118). */
    override fun setTaskMode(taskMode: TaskMode?) = setMode(taskMode)

    /**
     * Slot 0 now observes this view model. Every view-model mask contains bit 1, so a new view
     * model refreshes all its fields and the saving flow.
     */
    override fun setViewModel(vm:TaskVM?){
        super.updateRegistration(0,vm)
        this.viewModel = vm
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 1L
        }
        super.notifyPropertyChanged(129)
        super.requestRebind()
    }
    // save button: creates the task in add mode, otherwise updates the task at the bound position
    override fun onClick(viewId:Int){
        val PositionValue = this.position
        val ViewModelValue = this.viewModel
        val ModeValue = this.mode
        // A null mode counts as not Add and takes the update path. That path needs a non-null
        // position. A missing view model skips both calls.
        if (ModeValue == TaskMode.Add){
            if (ViewModelValue != null){
                ViewModelValue.createTask()
            }

        }else if (PositionValue!=null){
            if (ViewModelValue != null){
                ViewModelValue.updateTask(PositionValue)
            }
        }
    }
    /**
     * Snapshots and clears the bits under the lock. Each field is tested with its own bit plus 1
     * (view model) and 4096 (full bind); for example, 0x1021 is title and 0x1801 deadline. Higher
     * bits are set here to record which branch a value took, and 0x40000 gates the deadline
     * formatting.
     */
    public override fun executeBindings(){
        var dirtyFlags:Long
        synchronized(this){
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val ViewModelValue = this.viewModel
        val ModeValue = this.mode
        var createdByUser:User2? = null
        var createdByName:String? = null
        var hasCreatedByName = false
        var deadlineValue:LocalDateTime? = null
        var hasDeadline = false
        var mrnText:String? = null
        var titleText:String? = null
        var assigneeName:String? = null
        var hasAssigneeName = false
        var descriptionText:String? = null
        var dateCreatedText:String? = null
        var saveEnabled = false
        // 0x1fe5 covers every bit except 2, 8 and 16, so a change to only the header, mode or
        // position skips this block.
        if ((dirtyFlags and 0x1fe5L) != 0L){
            if ((dirtyFlags and 0x1041L) != 0L){
                if (ViewModelValue != null) {
                    createdByUser = ViewModelValue.createdBy
                }
                if (createdByUser != null){
                    createdByName = createdByUser.fullName
                }
                val empty = TextUtils.isEmpty(createdByName)
                hasCreatedByName = !empty
                if ((dirtyFlags and 0x1041L) != 0L){
                    dirtyFlags = if (!empty){
                        dirtyFlags or 65536L
                    }else{
                        dirtyFlags or 32768L
                    }
                }
            }
            if ((dirtyFlags and 0x1801L) != 0L){
                if (ViewModelValue != null) {
                    deadlineValue = ViewModelValue.deadline
                }
                hasDeadline = deadlineValue != null
                if ((dirtyFlags and 0x1801L) != 0L){
                    dirtyFlags = if (hasDeadline){
                        dirtyFlags or 0x40000L
                    }else{
                        dirtyFlags or 0x20000L
                    }
                }
            }
            if ((dirtyFlags and 0x1201L) != 0L && ViewModelValue != null){
                mrnText = ViewModelValue.mrn
            }
            if ((dirtyFlags and 0x1021L) != 0L && ViewModelValue != null){
                titleText = ViewModelValue.title
            }
            if ((dirtyFlags and 0x1401L) != 0L){
                var assignee:User2? = null
                if (ViewModelValue != null) {
                    assignee = ViewModelValue.assignedTo
                }
                if (assignee != null){
                    assigneeName = assignee.fullName
                }
                val empty = TextUtils.isEmpty(assigneeName)
                hasAssigneeName = !empty
                if ((dirtyFlags and 0x1401L) != 0L){
                    dirtyFlags = if (!empty){
                        dirtyFlags or 16384L
                    }else{
                        dirtyFlags or 8192L
                    }
                }
            }
            if ((dirtyFlags and 0x1101L) != 0L && ViewModelValue != null){
                descriptionText = ViewModelValue.description
            }
            if ((dirtyFlags and 0x1081L) != 0L){
                var dateCreated:LocalDateTime? = null
                if (ViewModelValue != null){
                    dateCreated = ViewModelValue.dateCreated
                }
                // Formats as an English abbreviated month with a period, a two-digit day and a
                // four-digit year; a missing date becomes an empty string.
                dateCreatedText = if (dateCreated == null){
                    ""
                }else{
                    DateTimeFormatter.ofPattern("MMM. dd yyyy").withLocale(Locale.ENGLISH).format(dateCreated.toJavaLocalDateTime())
                }
            }
            if ((dirtyFlags and 0x1005L) != 0L){
                val savingFlow = if (ViewModelValue != null){
                    ViewModelValue.saving
                }else{
                    null
                }
                // Re-points slot 2 at the current saving flow so its emissions set bit 4 through
                // onFieldChange(); with no view model it is passed null. The button's enabled
                // state is the flow's value, and a null value or flow unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this,2,savingFlow)
                saveEnabled = ViewDataBinding.safeUnbox(if (savingFlow != null) savingFlow.value as Boolean? else null)
            }
        }
        var saveButtonText:String? = null
        var updateMode = false
        if ((dirtyFlags and 0x1008L) != 0L){
            // updateMode is true only for Update. The button text picks between two string
            // resources by whether the mode is Add, so a null mode gets the same text as Update.
            updateMode = ModeValue == TaskMode.Update
            val addMode = ModeValue == TaskMode.Add
            if ((dirtyFlags and 0x1008L) != 0L){
                dirtyFlags = if (addMode){
                    dirtyFlags or 1048576L
                }else{
                    dirtyFlags or 524288L
                }
            }
            saveButtonText = this.saveButton.getResources().getString(if (addMode) 2132017226 else 2132017319)
        }
        val assigneeChanged = dirtyFlags and 0x1401L
        val assigneeText = if (assigneeChanged != 0L){
            // With no assignee name the placeholder resource is shown, the same one used for a
            // missing deadline.
            if (!hasAssigneeName) this.phoneInput.getResources().getString(2132018328) else assigneeName
        }else{
            null
        }
        val createdByChanged = dirtyFlags and 0x1041L
        val createdByText = if (createdByChanged != 0L){
            if (!hasCreatedByName) "--" else createdByName
        }else{
            null
        }
        var deadlineDateText:String? = null
        // Bit 0x40000 is set only when a deadline was found above, so formatting runs only then,
        // giving the weekday, month, day, year and 24-hour time in English.
        if ((dirtyFlags and 0x40000L) != 0L){
            deadlineDateText = if (deadlineValue == null){
                ""
            }else{
                DateTimeFormatter.ofPattern("EEE MMM. dd yyyy, HH:mm").withLocale(Locale.ENGLISH).format(deadlineValue.toJavaLocalDateTime())
            }
        }
        val deadlineChanged = dirtyFlags and 0x1801L
        val deadlineText = if (deadlineChanged != 0L){
            if (!hasDeadline) this.addressInput.getResources().getString(2132018328) else deadlineDateText
        }else{
            null
        }
        // The header always receives the creator, even when null, while nameInput gets the name or
        // "--".
        if (createdByChanged != 0L){
            this.header.setUser(createdByUser)
            TextViewBindingAdapter.setText(this.nameInput, createdByText)
        }
        if ((dirtyFlags and 0x1005L) != 0L){
            this.saveButton.setEnabled(saveEnabled)
        }
        // The listener and watchers are attached once per full bind, not on each field change.
        if((dirtyFlags and 4096L) != 0L){
            this.saveButton.setOnClickListener(this.saveClickListener)
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, this.titleWatcher)
            TextViewBindingAdapter.setTextWatcher(this.startInput, null, null, null, this.startWatcher)
            TextViewBindingAdapter.setTextWatcher(this.endInput, null, null, null, this.dueDateWatcher)
        }
        if((dirtyFlags and 0x1008L) != 0L){
            TextViewBindingAdapter.setText(this.saveButton, saveButtonText)
            DrawableAdapters.setVisible(this.root,updateMode)
        }
        // emailInput shows the creation date, phoneInput the assignee, addressInput the deadline,
        // notesInput the description, startInput the mrn and endInput the title.
        if((dirtyFlags and 0x1081L) != 0L){
            TextViewBindingAdapter.setText(this.emailInput, dateCreatedText)
        }
        if(assigneeChanged != 0L){
            TextViewBindingAdapter.setText(this.phoneInput, assigneeText)
        }
        if(deadlineChanged != 0L){
            TextViewBindingAdapter.setText(this.addressInput, deadlineText)
        }
        if((dirtyFlags and 0x1101L) != 0L){
            TextViewBindingAdapter.setText(this.notesInput, descriptionText)
        }
        if((dirtyFlags and 0x1201L) != 0L){
            TextViewBindingAdapter.setText(this.startInput, mrnText)
        }
        if((dirtyFlags and 0x1021L) != 0L){
            TextViewBindingAdapter.setText(this.endInput, titleText)
        }
        // Runs the header's pending bindings last, after its user was set above.
        executeBindingsOn(this.header)
    }
    /**
     * Pending while this binding has dirty bits or the header has its own.
     */
    override fun hasPendingBindings():Boolean{
        synchronized(this){
            if(mDirtyFlags != 0L){
                return true
            }
        }
        if(this.header.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Resets to the full-bind bit and invalidates the header too, so both rebind completely.
     */
    override fun invalidateAll(){
        synchronized(this){
            mDirtyFlags = 4096L
        }
        this.header.invalidateAll()
        requestRebind()
    }
}
