package com.melvedor.drarolio.ui.auth

import app.adapter.delegate.ItemListAdapter
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.common.widget.models.CheckboxItem

/** Shows the organization's address labels as unchecked rows; the checked row's text names the label picked. */
internal fun ItemListAdapter.submitList(labels: List<AddressLabel>) {
    items = labels.map { CheckboxItem(it.rawValue) }
}

/** The adapter of the address-label rows, as the screen's collector and confirm button read it. */
internal val SetAddressVisibilityFragment.labelsAdapter: ItemListAdapter
    get() = labelAdapter
