package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.ChangePinLock

/** Settings row "ChangePinLock": a tap on the row passes its bound item to [onItemClick]. */
class ChangePinkLockVH(binding: ViewBinding, onItemClick: (ChangePinLock) -> Unit) : SettingsRowVH<ChangePinLock>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(ChangePinkLockClickListener(this))
    }
}
