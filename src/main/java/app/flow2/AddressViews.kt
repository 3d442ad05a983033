package app.flow2

import android.widget.ImageButton
import app.databinding.AddressBinding
import app.databinding.AddressEditBindingBase
import app.databinding.AddressSelectionBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.users.models.Address

// The address rows' views under the names their adapters use.

/** The editable address row (AddressAdapter): its visibility dropdown. */
internal val AddressEditBindingBase.visibilityList: MaterialAutoCompleteTextView
    get() = regionInput

/** The row's other button, the handle the row is dragged by. */
internal val AddressEditBindingBase.dragIcon: ImageButton
    get() = clearButton

internal val AddressEditBindingBase.addressData: TextInputEditText
    get() = addressInput

internal val AddressEditBindingBase.addressDataLayout: TextInputLayout
    get() = addressLayout

internal val AddressEditBindingBase.btnRemove: ImageButton
    get() = removeButton

/** The visibility row (AddressVisibilityDelegate): the address it shows, set through the binding's setter. */
internal var AddressSelectionBinding.address: Address?
    get() = mAddress
    set(value) = setAddress(value)

internal val AddressSelectionBinding.dropdownText: MaterialAutoCompleteTextView
    get() = dropdown

/**
 * The address row AddressAdapter3 binds (AddressBinding, whose views carry only positional names):
 * the text field and its layout, the visibility and type dropdowns, the remove button and the touch
 * target, in the binding's order.
 */
internal val AddressBinding.inputText: TextInputEditText
    get() = input

internal val AddressBinding.inputLayout: TextInputLayout
    get() = firstLayout

internal val AddressBinding.visibilityDropdown: MaterialAutoCompleteTextView
    get() = firstDropdown

internal val AddressBinding.typeDropdown: MaterialAutoCompleteTextView
    get() = secondDropdown

/** The label dropdown under the name AddressLabelItemClickListener uses. */
internal val AddressBinding.spinnerLabel: MaterialAutoCompleteTextView
    get() = typeDropdown

internal val AddressBinding.removeButton: ImageButton
    get() = firstButton

internal val AddressBinding.touchTarget: ImageButton
    get() = secondButton
