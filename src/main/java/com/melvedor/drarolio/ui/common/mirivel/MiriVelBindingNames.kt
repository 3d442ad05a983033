package com.melvedor.drarolio.ui.common.mirivel

import android.widget.TextView
import app.databinding.ToolbarPrimaryBinding
import app.flow.mapping.InviteOptionsModel
import com.melvedor.drarolio.databinding.ActivityMiriVelBinding

// The invite screen's binding under the names the screen uses.

/** The screen's toolbar (the included primary toolbar). */
internal val ActivityMiriVelBinding.toolbarLayout: ToolbarPrimaryBinding get() = avatarView

/** The invite options the layout binds (the binding's contact variable). */
internal var ActivityMiriVelBinding.contact: InviteOptionsModel?
    get() = mContact
    set(value) = setContact(value)

/** The view model the layout binds. */
internal var ActivityMiriVelBinding.viewModel: MiriVelViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The text of what is new, with the app name as a tappable span (the binding's first plain text view). */
internal val ActivityMiriVelBinding.featuresFtue: TextView get() = nameView

/** The terms line, with the app name as a tappable span (the binding's last text view). */
internal val ActivityMiriVelBinding.title: TextView get() = emailView
