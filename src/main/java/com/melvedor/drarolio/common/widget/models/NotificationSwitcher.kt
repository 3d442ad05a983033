package com.melvedor.drarolio.common.widget.models

// The chat settings screen's notification switch is a SwitcherItem.
typealias NotificationSwitcher = SwitcherItem
