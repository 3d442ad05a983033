/*
 * Builds a new sectioned contact adapter on each call, taking its executor and view-type visitor
 * from the given fragment and sending selection changes to that fragment's view model.
 */
package com.melvedor.drarolio.ui.common.dialogs

import app.adapter.delegate.SectionedContactAdapter

class PhoneContactsAdapterFactory(private val modalBottomSheetFragment: InviteUserToOrganizationFromContactsDF) :
    () -> Any {
    override fun invoke() =
        SectionedContactAdapter(
            executor = modalBottomSheetFragment.appExecutors,
            typeVisitor = modalBottomSheetFragment.viewTypeVisitor,
            onSelectedChanged = modalBottomSheetFragment.viewModel::onPhoneContactSelected
        )
}
