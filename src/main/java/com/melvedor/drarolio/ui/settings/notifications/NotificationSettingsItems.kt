package com.melvedor.drarolio.ui.settings.notifications

import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User

// The form items and user reads of NotificationSettingsVM under the names and parameters it uses.

/** A title and subtitle row; [subtitle] seeds the item's subtitle. */
fun TitleSubtitleItem(title: CharSequence, subtitle: CharSequence): TitleSubtitleItem =
    TitleSubtitleItem(title, initialSubtitle = subtitle)

/** A switch row starting at [checked]; [onCheckedChange] gets every new checked state. */
fun SwitcherItem(title: CharSequence, checked: Boolean, onCheckedChange: (Boolean?) -> Unit): SwitcherItem =
    SwitcherItem(title, checked) { onCheckedChange(it) }

/** Sets the switch, which also calls its change listener. */
fun SwitcherItem.setChecked(value: Boolean) {
    checked = value
}

/** The user's addresses; none while no self user is stored. */
fun User?.addresses(): List<Address> = this?.addresses.orEmpty()
