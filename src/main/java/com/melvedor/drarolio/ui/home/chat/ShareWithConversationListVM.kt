/*
 * Supplies the view model for the share-with conversation list, taking all chat list behaviour
 * from ChatListVM. Hilt injects each dependency, and the constructor hands every one, in the same
 * order, straight to the base class. The only override makes search state changes do nothing here.
 */
package com.melvedor.drarolio.ui.home.chat

import app.chat.params.ChatRepositoryHolderB
import app.chat.params.ChatRepositoryHolderU
import app.chat.params.MessagesPagingSourceH
import app.chat.request.RepositoryHolder
import app.featureflags.FeatureFlags
import logging.Logger
import com.melvedor.drarolio.announcements.AnnouncementService
import com.melvedor.drarolio.chat.ArchiveConversationUseCase
import com.melvedor.drarolio.chat.DraftMessageUseCase
import com.melvedor.drarolio.chat.message.AddReadReceiptUseCase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import javax.inject.Inject
import serialization.ChatSessionManager

/**
 * Nothing is stored in this class. Each parameter exists only to reach the ChatListVM constructor,
 * so adding a dependency to the base class means adding it here as well.
 */
class ShareWithConversationListVM @Inject constructor(
    messagesPagingSource: MessagesPagingSourceH,
    featureFlags: FeatureFlags,
    chatSessionManager: ChatSessionManager,
    preferenceStore: PreferenceStore,
    archiveConversationUseCase: ArchiveConversationUseCase,
    repositoryHolder: RepositoryHolder,
    chatRepositoryHolderU: ChatRepositoryHolderU,
    chatRepositoryHolderB: ChatRepositoryHolderB,
    addReadReceiptUseCase: AddReadReceiptUseCase,
    logger: Logger,
    draftMessageUseCase: DraftMessageUseCase,
    announcementService: AnnouncementService,
) : ChatListVM(
    messagesPagingSource,
    featureFlags,
    chatSessionManager,
    preferenceStore,
    archiveConversationUseCase,
    repositoryHolder,
    chatRepositoryHolderU,
    chatRepositoryHolderB,
    addReadReceiptUseCase,
    logger,
    draftMessageUseCase,
    announcementService,
) {
    /**
     * Both true and false are ignored, so search is neither started nor stopped through this view
     * model.
     */
    override fun setSearchActive(isActive: Boolean) {
        // Does nothing for the share list.
    }
}
