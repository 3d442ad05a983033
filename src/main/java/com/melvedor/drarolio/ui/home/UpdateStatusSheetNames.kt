package com.melvedor.drarolio.ui.home

import app.databinding.MainViewModelBinding

// Names the unavailable-status sheet reaches its layout's buttons by.

/** The sheet's primary button: saves the chosen status. */
internal val MainViewModelBinding.btnNext get() = primaryButton

/** The sheet's secondary button: asks to log out. */
internal val MainViewModelBinding.btnLogOut get() = secondaryButton

/** The sheet's list of status presets. */
internal val MainViewModelBinding.recyclerView get() = itemList
