package com.melvedor.drarolio.ui.profile

// The organisation's address labels the edit screen offers (AddressLabelsFlow), common.types.AddressLabel.
typealias AddressLabelChoice = com.melvedor.drarolio.common.types.AddressLabel
