/*
 * Observable title row that holds a title and a color as data-binding properties, with the color
 * starting as black. Equality and hashing follow the current title and color.
 */
package com.melvedor.drarolio.common.widget.models

import android.graphics.Color
import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class TitleItem(title: String) : BaseObservable() {

    /**
     * Kept apart from color so the starting black can still be read after color is reassigned.
     */
    @JvmField internal val defaultColor = Color.BLACK
    private val titleDelegate = createItemBinding<CharSequence?>(title, BR.title) { notifyPropertyChanged(BR.title) }
    private val colorDelegate = createItemBinding(defaultColor, BR.color) { notifyPropertyChanged(BR.color) }

    var title: CharSequence? by titleDelegate
    var color: Int by colorDelegate

    override fun equals(other: Any?): Boolean =
        this === other || (other is TitleItem && other.title == title && other.color == color)

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + color
        return result
    }
}
