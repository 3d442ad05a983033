/*
 * Shows a user's addresses as editable RecyclerView rows, diffing each submitted list on the
 * single-thread executor from appExecutors. Every row gets a dropdown of all AddressVisibility
 * values, and picking one passes a copy of the address with that visibility to
 * onVisibilityChangedEdit. The remove button is wired to a UiCallback built with kind 10, this
 * adapter and the row's address, and the drag icon to ProfileTouchListener variant 1. Binding also
 * sets a hint per address type and attaches one shared phone formatter only to phone rows.
 */
package app.flow2

import android.annotation.SuppressLint
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemDiffCallback2
import app.databinding.AddressEditBindingBase
import app.hilt.fragment2.UiCallback
import app.model.ExecutorHolder
import app.ui.base.BindingViewHolder
import app.util.ClickUtils
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility

class AddressAdapter(
    appExecutors: ExecutorHolder,
    val onVisibilityChangedEdit: (Address) -> Unit,
    val onDeleteClickedEdit: (Address) -> Unit,
    onHolderClicked: (RecyclerView.ViewHolder) -> Unit
) : ListAdapter<Address, BindingViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.singleThreadExecutor)
        .build()
) {

    companion object {
        /**
         * Kept in the companion because the superclass constructor needs it before any instance
         * field exists, so all adapter instances share it.
         */
        private val diffCallback = ItemDiffCallback2<Address>(9)
    }

    /** A visibility picked in a row's dropdown: the address copied with that visibility. */
    val onAddressClick: (Address) -> Unit get() = onVisibilityChangedEdit

    /** A press on a row's drag icon (ProfileTouchListener variant 1) hands over its holder. */
    @JvmField
    val onAddressRemove: (RecyclerView.ViewHolder) -> Unit = onHolderClicked

    /**
     * Dropdown positions follow this array's order one to one, which lets the item click index
     * pick visibilities[idx].
     */
    internal val visibilities = AddressVisibility.values()

    /**
     * A single formatter is shared by all rows; each bind detaches it and re-attaches it only for
     * phone rows.
     */
    private val phoneFormatter = PhoneNumberFormattingTextWatcher()

    override fun submitList(list: List<Address>?) {
        // A null list becomes empty, and the copy keeps later changes to the caller's list away
        // from the differ.
        super.submitList(list.orEmpty().toMutableList())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            CommonHelpers.inflateBinding<AddressEditBindingBase>(parent, R.layout.view_address_item_edit)
                .apply {
                    // Labels are the raw values with the first letter upper-cased, kept in the
                    // same order as visibilities.
                    val visibilitiesAdapterItems = visibilities
                        .map(AddressVisibility::rawValue)
                        .map { item -> item.capitalized() }
                    val visibilityAdapter = ArrayAdapter(
                        root.context,
                        android.R.layout.simple_list_item_1,
                        visibilitiesAdapterItems
                    )
                    visibilityList.setAdapter(visibilityAdapter)
                }
        ).also { viewHolder ->
            (viewHolder.binding as AddressEditBindingBase).dragIcon.setOnTouchListener(ProfileTouchListener(this, viewHolder, 1))
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as AddressEditBindingBase
        getItem(position).also { address ->
            binding.address = address
            address.errorListener = null
            // Removed on every bind so that a recycled holder which last showed a phone row stops
            // formatting a non-phone address.
            binding.addressData.removeTextChangedListener(phoneFormatter)
            if (address.type == AddressType.PHONE) {
                binding.addressData.apply {
                    // re-attach the phone number formatter
                    removeTextChangedListener(phoneFormatter)
                    addTextChangedListener(phoneFormatter)
                }
                // Hints are set only for PHONE, PAGER, ALPHANUMERIC_PAGER and EMAIL; any other
                // type keeps the hint the holder already had.
                binding.addressDataLayout.hint = binding.root.context.getString(
                    R.string.profile_address_phone_hint
                )
            }
            if (address.type == AddressType.PAGER) binding.addressDataLayout.hint =
                binding.root.context.getString(R.string.profile_address_pager_hint)
            if (address.type == AddressType.ALPHANUMERIC_PAGER) binding.addressDataLayout.hint =
                binding.root.context.getString(R.string.profile_address_alphanumeric_pager_hint)
            if (address.type == AddressType.EMAIL) binding.addressDataLayout.hint =
                binding.root.context.getString(R.string.profile_address_email_hint)
            // display value
            binding.visibilityList.apply {
                // Passing false sets the text without running the dropdown's filter, so the list
                // still offers every visibility.
                setText(address.visibility.rawValue.capitalized(), /*filter=*/false)
                // and enable listener for user actions
                setOnItemClickListener { _, _, idx, _ ->
                    val visibility = visibilities[idx]
                    // The bound address is not changed; only the copy with the chosen visibility
                    // reaches the callback.
                    onAddressClick(address.copy(visibility = visibility))
                }
            }
            ClickUtils.setOnClickAction(binding.btnRemove, UiCallback(10, this, address))
            // Applies the new address binding immediately, before the row is laid out.
            binding.executePendingBindings()
        }
    }
}

// Upper-cases the first character of the value.
private fun String.capitalized(): String = replaceFirstChar { it.uppercase() }
