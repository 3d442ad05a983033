/*
 * Models a collapsible section header whose title, expanded flag and subtitle are observable
 * binding properties. Setting expanded calls every registered listener with the new value. The
 * title handler mirrors each new title into rawTitle, which toString reads. equals and hashCode
 * use the live title and expanded state.
 */
package com.melvedor.drarolio.common.widget.models

import app.model.IdTextWithArgs
import binding.createItemBinding
import com.melvedor.drarolio.BR
import strings.UiState
import androidx.databinding.BaseObservable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ExpandableSectionHeader constructor(title: UiState, private val initialExpanded: Boolean) : BaseObservable() {
    private var rawTitle: UiState = title

    var title by createItemBinding(initialValue = rawTitle, brId = BR.title) { _, newValue ->
        rawTitle = newValue
    }
    /**
     * Every listener in the set gets the same new value; with an empty set the change is only
     * stored.
     */
    var expanded by createItemBinding(initialExpanded, BR.expanded) { _, expanded ->
        listeners.forEach {
            it.invoke(expanded)
        }
    }

    /**
     * A set view over a ConcurrentHashMap with initial capacity 5. Its iterators are weakly
     * consistent, so a listener that adds or removes listeners during the forEach above does not
     * throw ConcurrentModificationException, though a listener added mid-loop may be skipped.
     */
    val listeners = Collections.newSetFromMap(ConcurrentHashMap<(Boolean) -> Unit, Boolean>(5))

    /** The text under the title (a calendar row's member count), set through [setSubtitle]. */
    var subtitleText: IdTextWithArgs? by createItemBinding(null, BR.subtitle)

    fun setSubtitle(subtitle: IdTextWithArgs) {
        subtitleText = subtitle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableSectionHeader) return false

        if (other.title != title) return false
        if (other.expanded != expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + expanded.hashCode()
        return result
    }

    /**
     * rawTitle follows title changes, but initialExpanded is the constructor value, not the
     * current expanded state.
     */
    override fun toString(): String = "ExpandableSectionHeader(_title=$rawTitle, _expanded=$initialExpanded)"

    /**
     * The expanded state and title under the names the bindings read them by.
     */
    fun getExpanded3(): Boolean = expanded

    fun getTitle2(): UiState = title
}
