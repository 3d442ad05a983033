/*
 * Models the request title input, which can be reset to its initial text. It is matched to other
 * items by id and compared for content by its input alone.
 */
package app.form

import app.model.DiffableItem
import app.viewtype.TypeVisitor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.InputText

/**
 * Instances built without an id share the default, so isTheSame treats any two of them as the same
 * item.
 */
data class RequestTitle(
    val input: InputText,
    val id: String = "00000000-0000-0000-0000-0000000000000000",
    val title: String = "",
    val required: Boolean = false
) : ValidationRule {

    override fun reset() {
        input.text = input.initialText
    }

    override fun areContentsTheSame(other: DiffableItem): Boolean {
        return other is RequestTitle && other.input == input
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) ||
                ((other is RequestTitle) && other.id == id)
    }

    override fun countMatches(v: TypeVisitor): Int = R.layout.cell_create_request_title

}
