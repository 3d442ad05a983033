package com.melvedor.drarolio.ui.profile

import app.flow2.EditProfileStateCollector
import app.auth.query.FlowMapper

/**
 * Profile state passes through FlowMapper before the fragment's collector; suspends while
 * collecting.
 */
internal suspend fun EditProfileFragment.collectProfileState() {
    FlowMapper(viewModel.profileState, 9).collect(
        EditProfileStateCollector(this@collectProfileState, 1)
    )
}
