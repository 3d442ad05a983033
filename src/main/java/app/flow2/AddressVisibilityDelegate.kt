package app.flow2

import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.ViewDataBinding
import com.melvedor.drarolio.R
import app.adapter.delegate.ItemDiffCallback2
import app.databinding.AddressSelectionBinding
import app.model.ExecutorHolder
import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import app.util.setOnClick
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility

/**
 * Binds one Address per row: a visibility choice hands selectCallback a copy of the address with that
 * visibility, and the clear button hands the address to clearCallback.
 */
class AddressVisibilityDelegate(
        appExecutors: ExecutorHolder,
        onViewModelVisibilityChanged: (Address) -> Unit,
        removeAction: (Address) -> Unit
) : BindingListAdapter<Address, AddressSelectionBinding>(diffCallback, appExecutors) {

    /** Takes a row's address copied with the visibility picked in its dropdown. */
    val selectCallback: (Address) -> Unit = onViewModelVisibilityChanged

    private val clearCallback: (Address) -> Unit = removeAction

    override fun bindItem(binding: AddressSelectionBinding, item: Address) {
        val appBinding: AddressSelectionBinding = binding as AddressSelectionBinding
        val address: Address = item as Address
        appBinding.address = address

        if (address.type == AddressType.PHONE) {
            // All rows share one formatter, so it is removed before being added again; otherwise a
            // recycled view would run it twice on each edit.
            appBinding.inputText.removeTextChangedListener(phoneFormatter)
            appBinding.inputText.addTextChangedListener(phoneFormatter)
        } else {
            // A recycled phone row would otherwise keep formatting this address as a number.
            appBinding.inputText.removeTextChangedListener(phoneFormatter)
        }

        // The label is the raw value with its first character upper-cased, e.g. "abc" shows as
        // "Abc".
        val visibilityDisplay: String = address.visibility.rawValue.replaceFirstChar { it.uppercase() }
        // Passing false keeps the dropdown from filtering its entries against the new text.
        appBinding.dropdownText.setText(visibilityDisplay, false)
        // Dropdown entries follow the order of the visibilities array
        appBinding.dropdownText.setOnItemClickListener { _, _, position, _ ->
            selectCallback.invoke(address.copy(visibility = visibilities[position]))
        }

        appBinding.clearButton.setOnClick {
            clearCallback.invoke(address)
        }
    }

    override fun createBinding(parent: ViewGroup): AddressSelectionBinding {
        val appBinding: AddressSelectionBinding = parent.inflateBinding(R.layout.list_item_edit_profile_removable_field) as AddressSelectionBinding

        // Labels are built in the same order as the visibilities array, so a clicked position maps
        // back to the right value.
        val visibilities = this.visibilities
                .map { it.rawValue.replaceFirstChar { char -> char.uppercase() } }

        val adapter: ArrayAdapter<String> = ArrayAdapter(appBinding.root.context,
                android.R.layout.simple_list_item_1, visibilities)

        appBinding.dropdownText.setAdapter(adapter)

        return appBinding
    }

    internal val visibilities: Array<AddressVisibility> = AddressVisibility.values()

    private val phoneFormatter: PhoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher()

    companion object {
        private val diffCallback = ItemDiffCallback2<Address>(7)
    }
}
