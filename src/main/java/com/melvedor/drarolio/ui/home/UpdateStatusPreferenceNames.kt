package com.melvedor.drarolio.ui.home

import android.os.Bundle
import app.databinding.TextToggleBindingBase
import app.databinding.ToggleButtonBinding5
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption

// What the status preference sheet reads its arguments and layout by.

/** A status the preference sheet offers to switch to. */
typealias StatusChoices = WorkStatus

/**
 * The reset options the sheet starts with (bundle key "melvedor:bunle-key:reset-options", an ArrayList as the busy
 * sheet puts it); none when absent.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal val Bundle?.selectedOptions: List<WorkStatusResetOption>
    get() = (this?.getSerializable("melvedor:bunle-key:reset-options") as? ArrayList<WorkStatusResetOption>).orEmpty()

/** The status the sheet switches to (bundle key "melvedor:bunle-key:status-to-update-to"); none when absent. */
@Suppress("DEPRECATION")
internal val Bundle?.statusChoices: List<StatusChoices>
    get() = listOfNotNull(this?.getSerializable("melvedor:bunle-key:status-to-update-to") as? WorkStatus)

/** The alternate-contact reset toggle (the layout's first toggle). */
internal val TextToggleBindingBase.altContactItem: ToggleButtonBinding5 get() = firstToggle

/** The message reset toggle (the layout's second toggle). */
internal val TextToggleBindingBase.messageItem: ToggleButtonBinding5 get() = secondToggle

/** The back button (the layout's first button). */
internal val TextToggleBindingBase.btnBack get() = firstButton

/** The save button (the layout's second button). */
internal val TextToggleBindingBase.btnSave get() = secondButton

/** The toggle button of a reset option row. */
internal val ToggleButtonBinding5.toggle get() = toggleButton
