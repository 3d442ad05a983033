package app.databinding

import com.melvedor.drarolio.common.widget.models.AddFieldElement

/**
 * The add-field button row's binding (layout list_item_edit_profile_other_info_field_add_button)
 * under the name the profile form holders use.
 */
typealias FieldButtonBinding = AddFieldButtonBinding

/** The bound add-field row. */
var AddFieldButtonBinding.fieldModel: AddFieldElement?
    get() = mItem
    set(value) = setItem(value)
