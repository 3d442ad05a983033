package com.melvedor.drarolio.ui.settings

import com.melvedor.drarolio.common.widget.models.SwitcherItem

// The switch row of SettingsFragmentVM under the parameter names it uses.

/** A switch row starting at [checked]; [onCheckedChangeListener] gets every new checked state. */
fun SwitcherItem(title: CharSequence, checked: Boolean, onCheckedChangeListener: (Boolean) -> Unit): SwitcherItem =
    SwitcherItem(title, checked, onCheckedChanged = onCheckedChangeListener)
