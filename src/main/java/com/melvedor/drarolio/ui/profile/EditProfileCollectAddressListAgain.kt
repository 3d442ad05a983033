/*
 * Collects viewModel.addressList just as collectAddressList does, except that the collector is
 * built with 3 instead of 2.
 */
package com.melvedor.drarolio.ui.profile

import app.flow2.EditProfileStateCollector

internal suspend fun EditProfileFragment.collectAddressListAgain() {
    val delegate = EditProfileStateCollector(this@collectAddressListAgain, 3)
    viewModel.addressList.collect(delegate)
}
