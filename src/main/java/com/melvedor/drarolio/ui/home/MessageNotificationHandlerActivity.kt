/*
 * Opened from a message notification, this activity shows a loading view and runs one lifecycle
 * coroutine. The coroutine checks for maintenance in the user's region, switches organization if
 * the intent names a different one, and makes sure the chat is stored locally. It then forwards
 * the original extras to MessageActivity. Maintenance or an unparsable chat id finishes the
 * activity early. launchJob holds the running job so onDestroy can cancel it.
 */
package com.melvedor.drarolio.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.home.status.HiltActivityBase
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.databinding.ViewLoadingBinding
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
import com.melvedor.drarolio.organizations.currentOrganizationId
import com.melvedor.drarolio.organizations.models.OrganizationScope
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import app.dispatch2.ActivityBindingDelegate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.ErrorLogger
import logging.Logger
import app.maintenance.MaintenancePageRepository
import app.core.result.OptionNothing as Nothing
import app.core.result.OptionSome
import app.chat.params.ChatRepositoryHolderF as ChatRepositoryHolder

class MessageNotificationHandlerActivity : HiltActivityBase() {

    @Inject
    lateinit var switchOrganizationUseCase: SwitchOrganizationUseCase

    /**
     * Same holder type as addChat. Both are cast to ChatRepository where used, so a different
     * repository type throws ClassCastException.
     */
    @Inject
    lateinit var chatWithIdExist: ChatRepositoryHolder

    @Inject
    lateinit var addChat: ChatRepositoryHolder

    @Inject
    lateinit var maintenancePageService: MaintenancePageRepository

    @Inject
    lateinit var dataStore: PreferenceStore

    @Inject
    lateinit var logger: Logger

    internal val binding by ActivityBindingDelegate<ViewLoadingBinding>(R.layout.view_loading)
    private var launchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLoading(true)
        val job = lifecycleScope.launch {
            val currentRegion = dataStore.getUserRegion()
            // Maintenance applies only when a config loads and lists the user's region. A null
            // config or a different region carries on to the chat.
            val maintenanceConfig = maintenancePageService
                .loadConfig()
                ?.takeIf { currentRegion in it.regions }
            if (maintenanceConfig != null) {
                (logger as ErrorLogger).warn(
                    "[MessageNotificationHandlerActivity]: We are under maintenance",
                    mapOf("maintenance_url" to maintenanceConfig.url),
                )
                val url = Uri.parse(maintenanceConfig.url)
                // compareAndSet leaves the flag untouched if it is already true.
                MaintenancePageActivity.isActive.compareAndSet(false, true)
                val intent = Intent(
                    this@MessageNotificationHandlerActivity,
                    MaintenancePageActivity::class.java,
                )
                intent.putExtra("melvedor:intent-key:url", url)
                startActivity(intent, null)
                finish()
                return@launch
            }

            // The -1 default means no organization was given. An id of 0 or more triggers a switch
            // when no current id is stored or the ids differ.
            val organizationToSwitch = intent.getIntExtra(
                "melvedor:intent-extra-organization-id",
                -1,
            )
            if (organizationToSwitch >= 0) {
                val currentOrganizationId = dataStore.currentOrganizationId()
                if (currentOrganizationId == null || organizationToSwitch != currentOrganizationId) {
                    switchOrganizationUseCase(OrganizationScope(organizationToSwitch))
                }
            }

            // A missing extra reaches ChatId.parse as an empty string. A parse that yields nothing
            // finishes the activity without opening a chat.
            val rawChatId = intent.getStringExtra("melvedor:intent-extra:chat-id").orEmpty()
            val id = when (val result = ChatId.parse(rawChatId)) {
                is Nothing -> {
                    finish()
                    return@launch
                }

                is OptionSome -> result.value
            }

            // A chat missing locally is fetched and stored before MessageActivity starts.
            val hasChat = (chatWithIdExist.repository as ChatRepository).chatExists(id)
            if (!hasChat) {
                (addChat.repository as ChatRepository).addChat(id)
            }

            val intent = Intent(this@MessageNotificationHandlerActivity, MessageActivity::class.java)
            // getIntent() is required because the local intent shadows the activity's own intent
            // property.
            intent.putExtras(getIntent())
            startActivity(intent, null)
            finish()
        }
        // Clears the reference once the job completes or is cancelled, so onDestroy only cancels a
        // job still running.
        job.invokeOnCompletion { launchJob = null }
        launchJob = job
    }

    override fun onDestroy() {
        launchJob?.cancel()
        super.onDestroy()
    }
}

/** Whether the chat [id] is stored locally. */
private suspend fun ChatRepository.chatExists(id: ChatId) = chatWithIdExist(id.rawValue)

/** Fetches the chat [id] and stores it as a new conversation. */
private suspend fun ChatRepository.addChat(id: ChatId) = addNewConversationById(id)
