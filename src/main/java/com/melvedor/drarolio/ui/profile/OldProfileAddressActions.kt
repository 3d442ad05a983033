package com.melvedor.drarolio.ui.profile

/** Removes the profile's address whose value is [address], as the address popup's remove item asks (ProfileVM.removeAddress). */
internal fun OldProfileFragment.removeAddress(address: String) {
    viewModel.addressListFlow.value.firstOrNull { it.address == address }?.let(viewModel::removeAddress)
}
