/*
 * Suspends collecting viewModel.addressList into an EditProfileStateCollector built with this
 * fragment and 2.
 */
package com.melvedor.drarolio.ui.profile

import app.flow2.EditProfileStateCollector

internal suspend fun EditProfileFragment.collectAddressList() {
    val delegate = EditProfileStateCollector(this@collectAddressList, 2)
    viewModel.addressList.collect(delegate)
}
