/*
 * Builds the invite list adapter, sharing the activity's executors and sending every item click to
 * the view model's emitViewAction.
 */
package com.melvedor.drarolio.ui.home.pendinginvite

import app.ui.users.UserItemAdapter
import app.util.holder.CallbackHolder

class PendingInviteAdapterFactory(
    private val activity: PendingInviteActivity
) : () -> UserItemAdapter {
    override fun invoke(): UserItemAdapter {
        return UserItemAdapter(
            appExecutors = activity.appExecutors,
            clickListener = CallbackHolder(activity.viewModel::emitViewAction)
        )
    }
}
