/*
 * Binds an EscalationMember to a card with name and job TextViews, observing the member so that
 * its property changes refresh the views. setItem registers the member as local field 0.
 * onFieldChange turns field ids 0, 29 and 109 into dirty bits 0x1, 0x2 and 0x4, and invalidateAll
 * uses 0x8. executeBindings then updates the texts under mask 9, the enabled state under mask 11
 * and the strike-through under mask 13. A change to one property therefore touches only its own
 * views.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import escalation.EscalationMember

class UserInfoBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val card: MaterialCardView,
    @JvmField val jobView: TextView,
    @JvmField val nameView: TextView) : ViewDataBinding(component, root, 1) {

    constructor(bindingComponent: DataBindingComponent?, v: View) :
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null))

    private constructor(bindingComponent: DataBindingComponent?, v: View, objArrMapBindings24: Array<Any?>) :
        this(bindingComponent, v, objArrMapBindings24[0] as MaterialCardView, objArrMapBindings24[2] as TextView, objArrMapBindings24[1] as TextView) {
        dirtyFlags = -1L
        card.setTag(null)
        jobView.setTag(null)
        nameView.setTag(null)
        setRootTag(v)
        invalidateAll()
    }

    // fields
    @JvmField var item: EscalationMember? = null
    @JvmField var dirtyFlags: Long = 0

    // methods
    fun setItem(item: EscalationMember?) {
        // Registering first replaces the listener on any previous member, so changes to an old
        // item no longer mark this binding dirty.
        this.updateRegistration(0, item)
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun executeBindings() {
        var long: Long = 0
        synchronized(this) {
            long = dirtyFlags
            dirtyFlags = 0L
        }
        val item = this.item
        // job text shown in jobView
        var str: String? = null
        // name text shown in nameView
        var str2: String? = null
        var bl = false
        var bl2 = false
        if ((long and 15L) != 0L) {
            // A null item leaves both strings null, which clears both text views.
            if (((long and 9L) != 0L) && (item != null)) {
                val user = item.user
                var fullName: String? = user?.fullName
                // The name falls back to the role's name and the job title to the role user's full
                // name, each ending at an empty string; e.g. a member with no user and a role
                // named R shows R as the name and the role user's full name as the job.
                if (fullName == null) {
                    val role = item.role
                    fullName = role?.name
                    if (fullName == null) fullName = ""
                }
                var jobTitle: String? = item.user?.jobTitle
                if (jobTitle == null) {
                    val role = item.role
                    jobTitle = role?.user?.fullName
                    if (jobTitle == null) jobTitle = ""
                }
                str = jobTitle
                str2 = fullName
            }
            if ((long and 11L) != 0L && item != null) {
                bl = item.enabled
            }
            if ((long and 13L) != 0L && item != null) {
                bl2 = item.skipping
            }
        }
        if ((long and 11L) != 0L) {
            this.jobView.setEnabled(bl)
            this.nameView.setEnabled(bl)
        }
        if ((long and 9L) != 0L) {
            TextViewBindingAdapter.setText(this.jobView, str)
            TextViewBindingAdapter.setText(this.nameView, str2)
        }
        if ((long and 13L) != 0L) {
            val textView = this.jobView
            // Paint flag 16 is Paint.STRIKE_THRU_FLAG; setting or clearing only that bit keeps the
            // views' other paint flags.
            textView.setPaintFlags(if (bl2) textView.getPaintFlags() or 16 else textView.getPaintFlags() and 16.inv())
            val textView2 = this.nameView
            textView2.setPaintFlags(if (bl2) textView2.getPaintFlags() or 16 else textView2.getPaintFlags() and 16.inv())
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // 8 replaces any partial bits, and every mask in executeBindings includes it.
        synchronized(this) { dirtyFlags = 8 }
        requestRebind()
    }

    override fun onFieldChange(localFieldID: Int, p2: Any?, fieldId: Int): Boolean {
        if (localFieldID != 0) {
            return false
        }
        // Field 0 means the whole member changed. Bit 0x2 from field 29 is only in mask 11 and bit
        // 0x4 from field 109 is only in mask 13, so each touches just the enabled or
        // strike-through update; returning true lets the base class schedule the rebind.
        val buy = p2 as EscalationMember?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
        } else if (fieldId == 29) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
        } else {
            if (fieldId != 109) return false
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
        }
        return true
    }

    override fun setVariable(id: Int, value: Any?): Boolean {
        var boolean2 = true
        if (47 == id) setItem(value as EscalationMember?) else boolean2 = false
        return boolean2
    }
}
