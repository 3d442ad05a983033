package com.melvedor.drarolio.ui.settings.notifications

import app.databinding.WidgetBindingBase
import androidx.constraintlayout.widget.ConstraintLayout

// What the notification settings screen reads its options row by.

/** The options row's container, whose background the screen sets. */
internal val WidgetBindingBase.nestedBinding: ConstraintLayout get() = container

/** The backup contact list's view model, as its layout reads it. */
internal var app.databinding.NotificationSettingsBinding2.viewModel: NotificationSettingsVM?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The backup contact list's button that adds a new address (its first button). */
internal val app.databinding.NotificationSettingsBinding2.btnAddNewAddress get() = primaryButton

/** The backup contact list's button that opens the FAQ (its second button). */
internal val app.databinding.NotificationSettingsBinding2.btnReadOurFaq get() = secondaryButton
