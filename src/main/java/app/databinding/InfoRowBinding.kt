/*
 * Binds a row that shows a user's avatar and name inside a ConstraintLayout with a guideline.
 * setUser() records dirty bit 1 under the object lock and requests a rebind. When bit 1 or the
 * invalidation bit 2 is set, executeBindings() takes and clears the bits, then sets the avatar
 * image resource and the name string from the user's resource ids.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.melvedor.drarolio.R
import model.UserSummary

/**
 * Slots from mapBindings: 0 the root, 1 the avatar, 2 the name, 3 the guideline.
 */
class InfoRowBinding private constructor(view: View, bindings: Array<Any?>) :
    ProfileHeaderBinding3(null, view, bindings[1] as ImageView, bindings[2] as TextView) {
    var dirtyFlags: Long = -1

    constructor(view: View) : this(view, bindings(view))

    init {
        bindings[3] as Guideline
        (bindings[0] as ConstraintLayout).tag = null
        name.tag = null
        avatar.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 72 belongs to this layout; any other id returns false.
        if (72 != variableId) {
            return false
        }
        setUser(variable as UserSummary?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setUser(user: UserSummary?) {
        this.user = user
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        var avatarRes = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val userSummary = user
        var nameRes = 0
        var userName: String? = null
        // True when bit 1 or 2 is set, whether or not a user is present.
        val hasUser = (dirtyFlags and 3L) != 0L
        if (hasUser) {
            if (userSummary != null) {
                avatarRes = userSummary.iconRes
                nameRes = userSummary.labelRes
            }
            // A null user leaves nameRes at 0, which gives null text rather than a getString(0)
            // lookup; the avatar then receives resource 0.
            userName = if (nameRes != 0) root.context.getString(nameRes) else null
        }
        if (hasUser) {
            TextViewBindingAdapter.setText(name, userName)
            avatar.setImageResource(avatarRes)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside the mask 3 in executeBindings(), so the row is filled on the first pass.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val viewsWithIds =
            SparseIntArray().apply {
                // The guideline is found by its id and placed in slot 3.
                put(R.id.guideline, 3)
            }

        private fun bindings(view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds)
        }
    }
}
