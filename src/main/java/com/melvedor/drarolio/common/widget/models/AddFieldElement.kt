/*
 * Holds the row model for picking a field to add to a section, as an observable binding object. A
 * change to selectedField is forwarded to onFieldSelected. isTheSame matches rows by sectionId
 * alone, while equals also compares the field list and the callback.
 */
package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import app.model.DiffableItem
import androidx.databinding.BaseObservable
import app.visitor.InviteVisitor
import app.visitor.Visitable

class AddFieldElement(
    val sectionId: String,
    val fields: ArrayList<*>,
    val onFieldSelected: (String) -> Unit
) : BaseObservable(), Visitable {
    /**
     * A null new value skips onFieldSelected through the safe-call let, so only a non-null field
     * name is forwarded.
     */
    var selectedField by createItemBinding<String?>(null, BR.selectedField) { _, newValue ->
        newValue?.let { onFieldSelected(it) }
    }

    override fun accept(visitor: InviteVisitor): Int = 2131558608

    /**
     * Diff identity rests on sectionId only, so two rows for the same section count as the same
     * item even when their field lists differ, and equals then tells whether the content changed.
     */
    override fun isTheSame(other: DiffableItem) =
        this === other || (other is AddFieldElement && other.sectionId == sectionId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddFieldElement) return false

        if (sectionId != other.sectionId) return false
        if (fields != other.fields) return false
        // Kotlin lambdas don't override equals, so two rows built with separate lambdas compare
        // unequal even when every other property matches.
        if (onFieldSelected != other.onFieldSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionId.hashCode()
        result = 31 * result + fields.hashCode()
        result = 31 * result + onFieldSelected.hashCode()
        return result
    }

    override fun toString(): String =
        "AddFieldElement(sectionId=$sectionId, fields=$fields, onFieldSelected=$onFieldSelected)"
}
