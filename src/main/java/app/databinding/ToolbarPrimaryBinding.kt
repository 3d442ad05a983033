/*
 * Binds a title, a menu resource id and a navigation icon to a MaterialToolbar. Each setter stores
 * its value, sets one bit in dirtyFlags under the object lock, and requests a rebind.
 * executeBindings reads and clears the bits, then applies to the toolbar only the fields whose
 * bit, or the full-pass bit 8, is set. A parent binding can set these variables and run this
 * binding's pass inside its own.
 */
package app.databinding

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.appbar.MaterialToolbar

/**
 * The primary constructor only stores the toolbar. Tag clearing, root tagging and the first
 * invalidation happen in the secondary constructor.
 */
class ToolbarPrimaryBinding(
    any: DataBindingComponent?,
    viewParm: View,
    materialToolbar: MaterialToolbar,
) : ViewDataBinding(any, viewParm, 0) {

    /**
     * Maps one slot, the toolbar itself. Property initializers run before this body, so dirtyFlags
     * is 0, then -1, and invalidateAll leaves it at 8.
     */
    constructor(bindingComponent: DataBindingComponent?, v: View) :
        this(bindingComponent, v, mapBindings(bindingComponent, v, 1, null, null)[0] as MaterialToolbar) {
        dirtyFlags = -1L
        toolbar.setTag(null)
        setRootTag(v)
        invalidateAll()
    }

    @JvmField
    val toolbar: MaterialToolbar

    @JvmField
    var dirtyFlags: Long = 0L

    @JvmField
    var menuId: Int? = null

    @JvmField
    var navigationIcon: Drawable? = null

    @JvmField
    var title: String? = null

    init {
        this.toolbar = materialToolbar
    }

    /**
     * No observable is registered here, so field changes never mark a bit.
     */
    override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean {
        return false
    }

    /**
     * Id 121 sets the title, 57 the menu id and 62 the navigation icon. Any other id returns
     * false.
     */
    override fun setVariable(pos: Int, variable: Any?): Boolean {
        return if (121 == pos) {
            this.setTitle(variable as String?)
            true
        } else if (57 == pos) {
            this.setMenuId(variable as Int?)
            true
        } else if (62 != pos) {
            false
        } else {
            this.setNavigationIcon(variable as Drawable?)
            true
        }
    }

    /**
     * Bit 2 is applied only under mask 10.
     */
    fun setMenuId(number: Int?) {
        this.menuId = number
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        requestRebind()
    }

    /**
     * Bit 4 is applied only under mask 12.
     */
    fun setNavigationIcon(drawable: Drawable?) {
        this.navigationIcon = drawable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyPropertyChanged(62)
        requestRebind()
    }

    override fun executeBindings() {
        val j: Long
        val intValue: Int?
        val str: String?
        val drawable: Drawable?
        synchronized(this) {
            // Bits: 1 title, 2 menu id, 4 navigation icon, 8 full pass from invalidateAll(). Masks 10, 12 and
            // 9 each pair bit 8 with one field bit, so invalidateAll() reapplies all three fields.
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        str = this.title
        intValue = this.menuId
        drawable = this.navigationIcon
        // A menu id of 0 means no menu.
        if (j and 10 != 0L && intValue != null && intValue != 0) {
            this.toolbar.inflateMenu(intValue)
        }
        if (j and 12 != 0L) {
            // A null drawable is passed through to the toolbar.
            this.toolbar.setNavigationIcon(drawable)
        }
        if (j and 9 != 0L) {
            this.toolbar.setTitle(str as CharSequence?)
        }
    }

    /**
     * Bit 1 is applied only under mask 9.
     */
    fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(121)
        requestRebind()
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags == 0L) {
                false
            } else {
                true
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 8, which every mask in executeBindings() includes.
            this.dirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        /**
         * Zero is the menu id for which executeBindings inflates no menu.
         */
        @JvmField
        val DEFAULT_MENU_ID = 0
    }
}
