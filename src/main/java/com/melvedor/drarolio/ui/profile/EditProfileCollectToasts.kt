/*
 * Suspends collecting toast events, passing each message to CursorUtil.showToast with this
 * fragment and 1.
 */
package com.melvedor.drarolio.ui.profile

import util.CursorUtil

internal suspend fun EditProfileFragment.collectToastEvents() {
    viewModel.toastEventsFlow.collect { message ->
        CursorUtil.showToast(this@collectToastEvents, message, 1)
    }
}
