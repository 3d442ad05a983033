/*
 * Observable two-line row whose title and subtitle are data-binding properties built by
 * createItemBinding, each with a callback that calls notifyPropertyChanged for its BR id. Equality
 * and hashing use the current title and subtitle only.
 */
package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class TitleSubtitleItem(
    title: CharSequence,
    var initialSubtitle: CharSequence
) : BaseObservable() {

    private val titleDelegate = createItemBinding<CharSequence?>(title, BR.title) { notifyPropertyChanged(BR.title) }
    /**
     * initialSubtitle is read once here, so later assignments to it are not passed to this
     * delegate.
     */
    private val subtitleDelegate = createItemBinding<CharSequence?>(initialSubtitle, BR.subtitle) { notifyPropertyChanged(BR.subtitle) }

    var title: CharSequence? by titleDelegate
    var subtitle: CharSequence? by subtitleDelegate

    /** An item with neither title nor subtitle yet, filled in later. */
    constructor() : this("", "")

    override fun equals(other: Any?): Boolean =
        this === other || (other is TitleSubtitleItem && other.title == title && other.subtitle == subtitle)

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }
}
