/*
 * Handles share intents by reading the shared stream Uris and opening
 * ShareWithConversationListFragment with them. onCreate first checks a maintenance config against
 * the user's region and hands off to MaintenancePageActivity if it matches. Otherwise it waits
 * until the view model reports a logged-in user before calling initializeView. initializeView
 * extracts the Uris, rejects batches over the limit, passes each one through MediaHelper on the IO
 * dispatcher, then replaces the container fragment. onNewIntent runs the same path again, and
 * loadJob keeps only the newest run alive.
 */
package com.melvedor.drarolio.ui.home.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.injection.activity.ActivityInjector
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityShareWithConversationListBinding
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.utils.extensions.collectWhenCreated
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import logs.AppLog
import app.api.errors.MediaHelper
import notifications.showErrorNotification
import app.analytics.events.AnalyticsTracker
import app.dispatch2.ActivityBindingDelegate

@AndroidEntryPoint
class ShareWithConversationListActivity : ActivityInjector(6) {

    internal val binding: ActivityShareWithConversationListBinding by ActivityBindingDelegate(R.layout.activity_share_with_conversation_list)

    private val activityVm: ShareWithConversationListActivityVM by viewModels()

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        val model = activityVm
        // The config applies only if it exists and lists the region currently held by the view
        // model's StateFlow.
        val resolvedConfig = model.maintenancePageService.loadConfig()?.takeIf { model.region.value in it.regions }
        if (resolvedConfig != null) {
            logger.e("[ShareWithConversationListActivity]: We are under maintenance", mapOf("maintenance_url" to resolvedConfig.url))
            MaintenancePageActivity.launch(this, resolvedConfig.url)
            finish()
        } else {
            // Only a true emission builds the screen; false leaves the activity empty and open.
            collectWhenCreated(activityVm.userLoggedIn, this) { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    initializeView()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops an unfinished load so it cannot commit a fragment after the activity is gone.
        loadJob?.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initializeView reads the intent property, so it must see the new share intent.
        setIntent(intent)

        // Drops the back stack entries up to and including the one named after the fragment class
        // before rebuilding.
        supportFragmentManager.popBackStack(
            ShareWithConversationListFragment::class.java.simpleName,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )

        initializeView()
    }

    private fun initializeView() {
        val externalUris = when (intent.action) {
            Intent.ACTION_SEND -> {
                // A missing extra or a Parcelable that is not a Uri gives an empty list.
                listOfNotNull(intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                // Non-Uri items are dropped, and a missing list becomes empty.
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
                    ?.filterIsInstance<Uri>()
                    ?: emptyList()
            }
            else -> emptyList()
        }

        // Twenty Uris pass but twenty-one close the activity with an error. An empty list still
        // opens the fragment.
        if (externalUris.size > SHARED_ITEMS_LIMIT) {
            val errorMessage = getString(R.string.external_share_limit_error_from_app, SHARED_ITEMS_LIMIT)
            showErrorNotification(errorMessage)
            finish()
            return
        }

        // Cancelling first means an earlier intent's run cannot replace the fragment after a newer
        // one.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // Copy the shared content off the main thread before handing it to the fragment
            val targetUris = withContext(Dispatchers.IO) {
                // An exception on any single Uri discards the whole batch, and the fragment
                // receives an empty list.
                runCatching {
                    externalUris.map { MediaHelper.copyExternalUriToCache(this@ShareWithConversationListActivity, it) }
                }
            }.onFailure {
                AppLog.error(it)
                logger.log(it.message.orEmpty(), it)
            }.getOrDefault(emptyList())

            val extras = Bundle()
            // The fragment gets the original share extras plus the processed Uris under its own
            // key.
            extras.putAll(intent.extras)
            extras.putParcelableArrayList("melvedor:bundle-key:share-extra-uris", ArrayList(targetUris))

            supportFragmentManager.commit {
                replace<ShareWithConversationListFragment>(
                    R.id.container,
                    args = extras,
                    tag = ShareWithConversationListFragment::class.java.simpleName,
                )
            }
        }
        // Logged on every call that passes the limit check, without waiting for the launched load
        // to finish.
        analytics.logEvent("file_share_external", emptyMap())
    }

    companion object {
        private const val SHARED_ITEMS_LIMIT = 20
    }
}
