/*
 * Hosts the archived conversation list fragment under a toolbar and, while started, feeds the view
 * model's connect, disconnect and reconnecting event flows into banner handlers. onCreate binds
 * the layout, installs the toolbar, adds the fragment once and starts collection. Back navigation
 * from either the toolbar or the system reports RESULT_OK.
 */
package com.melvedor.drarolio.ui.home.chat

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.chatlist.ArchivedConversationBannerHandler
import app.chatlist.ArchivedConversationListHiltActivity
import app.dispatch2.ActivityBindingDelegate
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityArchivedConversationListBinding
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class ArchivedConversationListActivity : ArchivedConversationListHiltActivity() {

    val binding: ActivityArchivedConversationListBinding by ActivityBindingDelegate(R.layout.activity_archived_conversation_list)
    private val viewModel by viewModels<ArchivedConversationListActivityVM>()

    /**
     * The result is set first so it is already in place when super handles the back press.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.bannerViewModel.banner)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Routing the toolbar's navigation click through onBackPressed gives it the same RESULT_OK
        // result as the system back button.
        binding.bannerViewModel.banner.setNavigationOnClickListener {
            onBackPressed()
        }

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add<ArchivedConversationListFragment>(
                    R.id.fragment_container_view,
                    ArchivedConversationListFragment::class.java.simpleName
                )
            }
        }

        lifecycleScope.launch {
            // Collection runs only while STARTED and starts again on each return to that state.
            // Each flow gets its own child coroutine because collect suspends, so calling them one
            // after another would keep the later flows from being collected.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.connectEvents.collect(ArchivedConversationBannerHandler(this@ArchivedConversationListActivity, 0)) }
                launch { viewModel.disconnectEvents.collect(ArchivedConversationBannerHandler(this@ArchivedConversationListActivity, 1)) }
                launch { viewModel.reconnectingEvents.collect(ArchivedConversationBannerHandler(this@ArchivedConversationListActivity, 2)) }
            }
        }
    }

    companion object {
        /** The activity's delegated properties (its binding), as ArchivedConversationBannerHandler reads them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ArchivedConversationListActivity::binding)
    }
}
