/*
 * Observable text row whose text and color are data-binding properties built by createItemBinding,
 * while the icon and caps flag are fixed at construction. The color delegate starts from
 * defaultColor, which stays readable after color changes.
 */
package com.melvedor.drarolio.common.widget.models

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class TextItem(
    text: String,
    @JvmField @ColorInt internal val defaultColor: Int = Color.BLACK,
    @JvmField @DrawableRes val iconStart: Int = 0,
    val isAllCaps: Boolean = false
) :
    BaseObservable() {

    private val textDelegate = createItemBinding<CharSequence?>(text, BR.text) { notifyPropertyChanged(BR.text) }
    private val colorDelegate = createItemBinding(defaultColor, BR.color) { notifyPropertyChanged(BR.color) }

    var text: CharSequence? by textDelegate
    @get:ColorInt var color: Int by colorDelegate

    /**
     * Compares only text and color, so items that differ only in iconStart or isAllCaps are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is TextItem && other.text == text && other.color == color)

    /**
     * For example, null text and Color.BLACK give 31*0 + (-16777216) = -16777216.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "TextItem(text=$text, color=$color, iconStart=$iconStart, isAllCaps=$isAllCaps)"
    }
}
