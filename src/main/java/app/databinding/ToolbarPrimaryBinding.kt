package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import Y.d_2
import Y.q_2

class ToolbarPrimaryBinding(
    any: d_2?,
    viewParm: View,
    materialToolbar: MaterialToolbar,
) : q_2(0, viewParm, any) {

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
     * This binding observes no sources, so no change is accepted.
     */
    override fun B(i: Int, i2: Int, any: Any?): Boolean {
        return false
    }

    override fun I(pos: Int, variable: Any?): Boolean {
        // Variable ids: 121 title, 57 menu id, 62 navigation icon. Other ids are rejected.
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

    fun setMenuId(number: Int?) {
        this.menuId = number
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        D()
    }

    fun setNavigationIcon(drawable: Drawable?) {
        this.navigationIcon = drawable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyPropertyChanged(62)
        D()
    }

    override fun r() {
        val j: Long
        val intValue: Int?
        val str: String?
        val drawable: Drawable?
        synchronized(this) {
            // Bits: 1 title, 2 menu id, 4 navigation icon, 8 full pass from y(). Masks 10, 12 and
            // 9 each pair bit 8 with one field bit, so y() reapplies all three fields.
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
            this.toolbar.setNavigationIcon(drawable)
        }
        if (j and 9 != 0L) {
            this.toolbar.setTitle(str as CharSequence?)
        }
    }

    fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(121)
        D()
    }

    override fun w(): Boolean {
        synchronized(this) {
            return if (dirtyFlags == 0L) {
                false
            } else {
                true
            }
        }
    }

    override fun y() {
        synchronized(this) {
            // Replaces pending bits with 8, which every mask in r() includes.
            this.dirtyFlags = 8L
        }
        D()
    }

    companion object {
        @JvmField
        val DEFAULT_MENU_ID = 0
    }
}
