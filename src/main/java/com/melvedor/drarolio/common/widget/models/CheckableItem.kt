/*
 * Holds a list row's title, subtitle and checked state as observable data-binding properties, each
 * backed by a createItemBinding delegate keyed by its BR id. The title and subtitle delegates get
 * a callback that calls notifyPropertyChanged with their id. Equality and hashing use the current
 * values of all three.
 */
package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class CheckableItem(
    title: String,
    initialSubtitle: String
) : BaseObservable() {

    var initialSubtitle: CharSequence = initialSubtitle

    private val titleDelegate = createItemBinding<CharSequence?>(title, BR.title) { notifyPropertyChanged(BR.title) }
    private val subtitleDelegate = createItemBinding<CharSequence?>(this.initialSubtitle, BR.subtitle) { notifyPropertyChanged(BR.subtitle) }
    private val checkedDelegate = createItemBinding(false, BR.checked)

    var title: CharSequence? by titleDelegate
    var subtitle: CharSequence? by subtitleDelegate
    var isChecked: Boolean by checkedDelegate

    override fun equals(other: Any?): Boolean =
        this === other || (other is CheckableItem && other.title == title && other.subtitle == subtitle && other.isChecked == isChecked)

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
