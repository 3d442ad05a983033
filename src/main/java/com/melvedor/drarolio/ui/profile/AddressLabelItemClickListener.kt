/*
 * Reacts to a choice in an address label list. It first invokes the address's errorListener with
 * an empty SimpleText, then shows the chosen label's rawValue, shortened by
 * AddressAdapter3.ellipsize2, in binding.spinnerLabel. Finally it hands the adapter's
 * onVisibilitySelected an address copied with that label.
 */
package com.melvedor.drarolio.ui.profile

import app.flow2.AddressAdapter3
import app.flow2.spinnerLabel
import android.view.View
import android.widget.AdapterView
import app.databinding.AddressBinding
import com.melvedor.drarolio.users.models.Address
import app.model.SimpleText

class AddressLabelItemClickListener(
    private val address: Address,
    private val labelAdapter: AddressAdapter3,
    private val binding: AddressBinding
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(address) {
            errorListener?.invoke(SimpleText(""))
            // position must be a valid index into labelAdapter.addressLabels, because it is read
            // twice: once for the shown text and once for the copied address.
            binding.spinnerLabel.setText(
                AddressAdapter3.ellipsize2(binding.spinnerLabel, labelAdapter.addressLabels[position].rawValue),
                false
            )
            val updatedAddress = copy(label = labelAdapter.addressLabels[position])
            labelAdapter.onVisibilitySelected(updatedAddress)
        }
    }
}
