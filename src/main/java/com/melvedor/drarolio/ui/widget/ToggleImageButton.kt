/*
 * Image button that keeps a checked state in the view's selected flag, so selector drawables can
 * show that state. The constructor applies a tint and an initial checked value from attributes.
 * Each click toggles the state before the normal click handling runs, and every setChecked call
 * notifies onCheckedChangeListener, even when the state does not change.
 */
package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.ui.widget.TintedImageButton
import app.di2.AttrIds

class ToggleImageButton : TintedImageButton, Checkable {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        attrs?.let {
            context.obtainStyledAttributes(it, AttrIds.tintAttrIds).apply {
                getColorStateList(0)?.let { setButtonTintList(it) }
                recycle()
            }
        }

        attrs?.let {
            context.obtainStyledAttributes(it, AttrIds.colorAttrIds).apply {
                // No listener can be attached yet at this point, so this initial value is not
                // reported to anyone.
                isChecked = getBoolean(0, false)
                recycle()
            }
        }
    }

    /**
     * Called with the button and its new checked state.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: ToggleImageButton, checked: Boolean)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    override fun performClick(): Boolean {
        toggle()
        // Because toggling happens first, click listeners already see the new state.
        return super.performClick()
    }

    override fun toggle() {
        this.isChecked = !isChecked
    }

    override fun setChecked(checked: Boolean) {
        isSelected = checked
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun isChecked(): Boolean = isSelected
}
