/*
 * Shows the pending organization invites screen. It binds the layout to this activity's lifecycle
 * and view model, sets up the toolbar, and attaches the invite list adapter. It then observes the
 * view model's state through an ObserverDispatcher.
 */
package com.melvedor.drarolio.ui.home.pendinginvite

import android.os.Bundle
import androidx.activity.viewModels
import app.dispatch2.ActivityBindingDelegate
import app.invite2.ObserverDispatcher
import logging.Logger
import app.model.AppExecutors
import app.ui.home.HiltPendingInviteActivityBase
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityPendingInviteBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PendingInviteActivity : HiltPendingInviteActivityBase() {

    val binding by ActivityBindingDelegate<ActivityPendingInviteBinding>(R.layout.activity_pending_invite)
    val viewModel: PendingInviteViewModel by viewModels()

    @Inject lateinit var appExecutors: AppExecutors
    @Inject lateinit var logger: Logger
    /**
     * The factory reads the injected appExecutors and the view model, so the adapter is built
     * lazily on first access, inside onCreate after super.onCreate.
     */
    internal val adapter by lazy(PendingInviteAdapterFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Binding expressions that read LiveData refresh only when a lifecycle owner is set.
            lifecycleOwner = this@PendingInviteActivity
            viewModel = this@PendingInviteActivity.viewModel

            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            toolbar.setNavigationOnClickListener { onBackPressed() }

            recyclerView.adapter = adapter
        }

        viewModel.state.observe(this, ObserverDispatcher(this, 1))
    }
}
