/*
 * Fetches the favourite message templates for the given chat through the remote data source.
 */
package com.melvedor.drarolio.templatemessage.data

internal suspend fun MessageTemplateRepository2.favoritesJob(chatId: String) =
    remoteDataSource.fetchFavouriteMessageTemplatesForChat(
        chatId,
    )
