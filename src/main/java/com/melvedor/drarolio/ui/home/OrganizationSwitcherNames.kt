package com.melvedor.drarolio.ui.home

import app.databinding.BooleanTextBinding
import app.databinding.OrganizationSwitcherBinding

// Names the organization switcher sheet reaches its layout by.

/** The layout's view model variable ([OrganizationSwitcherBinding.setViewModel]). */
internal var OrganizationSwitcherBinding.viewModel: OrganizationListSwitcherVM?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The text of the sheet's message row (its included row's label). */
internal val BooleanTextBinding.messageText get() = labelView
