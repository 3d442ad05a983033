package com.melvedor.drarolio.ui.profile

import app.flow2.EditProfileStateCollector
import app.auth.query.FlowMapper

/**
 * Profile state passes through FlowMapper (its null filter) before the fragment's collector;
 * suspends while collecting.
 */
internal suspend fun EditProfileFragment.collectProfileState() {
    viewModel.profileState.collect(
        FlowMapper(EditProfileStateCollector(this@collectProfileState, 1), 15)
    )
}
