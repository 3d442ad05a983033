package com.melvedor.drarolio.ui

// Names the home collectors (CollectStepN) read the home view model's flows by.

/** The idle-threshold banner of the next event to be triggered ([MainViewModel.screenView]). */
internal val MainViewModel.step2State get() = screenView

/** The idle-threshold banner of a status event just triggered ([MainViewModel.initializedPortraitLevel]). */
internal val MainViewModel.step3State get() = initializedPortraitLevel

/** The idle-threshold banner of a session event just triggered ([MainViewModel.screenParams]). */
internal val MainViewModel.step4State get() = screenParams

/**
 * The current organization is no longer valid ([MainViewModel.onInvalidOrganizationScope]); the
 * home screen warns and offers to move to the next organization.
 */
internal val MainViewModel.step6Events get() = setToAccountsPortraitLevel

/** The self user's work status; unavailable and busy raise a prompt ([MainViewModel.currentStatus]). */
internal val MainViewModel.step13State get() = currentStatus

/** The count of pending organization invites, 0 while there are none ([MainViewModel.openChangeStatus]). */
internal val MainViewModel.step14State get() = openChangeStatus
