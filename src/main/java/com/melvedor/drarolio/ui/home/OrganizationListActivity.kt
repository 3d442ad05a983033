/*
 * Lists the organizations the view model emits in a RecyclerView built in code, with no layout
 * file. Tapping one runs the switch use case in the lifecycle scope, then sets RESULT_OK and
 * finishes.
 */
package com.melvedor.drarolio.ui.home

import app.ui.home.HiltOrganizationListActivityBase
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.RepositoryHolder
import app.di2.organizationRepositoryHolder
import app.home.status.OrganizationAdapter
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.organizations.models.OrganizationScope
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The signed-in user's organizations, which the older home screen opens from its title (as the
 * home switcher sheet lists them): picking one switches to it and returns RESULT_OK, so the home
 * screen can open the chat its launching intent kept.
 */
@AndroidEntryPoint
class OrganizationListActivity : HiltOrganizationListActivityBase() {

    @Inject lateinit var session: RepositoryHolder
    @Inject lateinit var switchOrganization: SwitchOrganizationUseCase

    /**
     * Built lazily on first use in onCreate, after Hilt has injected session. When the intent has
     * no current organization id, Int.MIN_VALUE is passed instead.
     */
    private val viewModel: OrganizationListSwitcherVM by assistedViewModels {
        OrganizationListSwitcherVM(intent.getIntExtra("melvedor:bundle-key:current-org-id", Int.MIN_VALUE), session.organizationRepositoryHolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val organizationAdapter = OrganizationAdapter(onItemClick = ::switchAndFinish)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@OrganizationListActivity)
            adapter = organizationAdapter
        })
        // Each list the view model emits replaces the adapter's list.
        collectWhenStarted(viewModel.organizations, this) { orgs: List<Organization> ->
            organizationAdapter.submitList(orgs)
        }
    }

    private fun switchAndFinish(organization: Organization) {
        // If the activity is destroyed before the switch returns, the coroutine is cancelled, so
        // no result is set.
        lifecycleScope.launch {
            switchOrganization(OrganizationScope(organization.id))
            // The result must be set before finish() for the caller to receive it.
            setResult(RESULT_OK)
            finish()
        }
    }
}
