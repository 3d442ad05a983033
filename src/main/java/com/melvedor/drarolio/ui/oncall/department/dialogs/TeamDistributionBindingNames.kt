package com.melvedor.drarolio.ui.oncall.department.dialogs

import app.databinding.TeamDistributionBinding

// The team distribution screen's views under the names its dialog uses: the included app bar
// (its toolbar) and the button that opens the activation code input.

internal val TeamDistributionBinding.appBar get() = nestedBinding

internal val TeamDistributionBinding.btnActivateCode get() = addButton
